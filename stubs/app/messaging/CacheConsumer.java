// Stand-in for an in-app messaging merged consumer under another name: kind 0 stores a fetch response in the
// campaign cache.
package app.messaging;

import java.util.function.Consumer;

public class CacheConsumer implements Consumer<Object> {

    public final CampaignCache cache;

    public CacheConsumer(int kind, CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Object response) {
        cache.cached = response;
    }
}
