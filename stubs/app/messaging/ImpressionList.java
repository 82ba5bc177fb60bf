// Stand-in for in-app messaging's CampaignImpressionList under another name.
package app.messaging;

public class ImpressionList {
}
