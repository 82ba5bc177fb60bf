// Stand-in for in-app messaging's InAppMessageStreamManager under another name: data-collection switch, campaign
// cache and device state.
package app.messaging;

public class CampaignFetcher {

    public DataCollection dataCollection;
    public CampaignCache campaignCache;
    public DeviceState deviceState;

    public interface DataCollection {
        boolean isEnabled();
    }
}
