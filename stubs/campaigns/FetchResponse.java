// Stand-in for in-app messaging's FetchEligibleCampaignsResponse under another name (nothing reads its expiration time,
// so setExpiration keeps none).
package campaigns;

public class FetchResponse extends proto.MessageBase {

    public static proto.MessageBase.Builder newBuilder() {
        return new proto.MessageBase.Builder(FetchResponse::new);
    }

    public static void setExpiration(FetchResponse response, long time) {
    }
}
