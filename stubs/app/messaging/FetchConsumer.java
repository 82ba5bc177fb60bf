// Stand-in for an in-app messaging merged consumer under another name: kind 1 logs a fetched response.
package app.messaging;

import java.util.function.Consumer;

public class FetchConsumer implements Consumer<Object> {

    public FetchConsumer(CampaignFetcher fetcher, int kind) {
    }

    @Override
    public void accept(Object response) {
        com.google.firebase.inappmessaging.internal.Logging.logd("Fetched campaigns: " + response);
    }
}
