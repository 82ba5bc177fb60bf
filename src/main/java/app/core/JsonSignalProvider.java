/*
 * Signal provider with id 46 that builds a JSON object from the context and current SDK info once,
 * at construction. getSignals wraps its result with FutureUtils.immediate: a DefaultJsonSignal
 * when the ALT_JSON_SIGNAL flag is set, otherwise a JsonSignalTask over this provider.
 */
package app.core;

import android.content.Context;

import org.json.JSONObject;

public final class JsonSignalProvider implements SignalProvider {
    public final JSONObject json;

    @Override
    public final int getSignalId() {
        return 46;
    }

    public JsonSignalProvider(Context context) {
        this.json = JsonUtils.build(context, common.SdkInfo.current());
    }

    @Override
    public final futures.PendingResult getSignals() {
        if (((Boolean) client.Settings.INSTANCE.flags.get(Flags.ALT_JSON_SIGNAL)).booleanValue()) {
            return FutureUtils.immediate(new DefaultJsonSignal());
        }
        return FutureUtils.immediate(new JsonSignalTask(1, this));
    }
}
