// Stand-in for in-app messaging's CampaignCacheClient under another name: the last fetched campaigns.
package app.messaging;

public class CampaignCache {

    public volatile Object cached;
}
