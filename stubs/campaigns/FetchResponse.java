// Stand-in for in-app messaging's FetchEligibleCampaignsResponse under another name: its expiration time.
package campaigns;

public class FetchResponse extends proto.MessageBase {

    public long expiration;

    public static proto.MessageBase.Builder newBuilder() {
        return new proto.MessageBase.Builder(FetchResponse::new);
    }

    public static void setExpiration(FetchResponse response, long time) {
        response.expiration = time;
    }
}
