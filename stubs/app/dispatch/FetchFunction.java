// Stand-in for in-app messaging's campaign-fetch function under another name: maps the cached result to the fetch
// from the service (there is no service here: an empty Maybe).
package app.dispatch;

import java.util.function.Function;

public class FetchFunction implements Function<Object, Object> {

    public FetchFunction(app.messaging.CampaignFetcher fetcher, campaigns.FetchInput input) {
    }

    @Override
    public Object apply(Object value) {
        return operators.DeferredEmpty.INSTANCE;
    }
}
