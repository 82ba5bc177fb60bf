package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Callable that supplies a default result holding an empty JSON object.
 */
public final class JsonDefaultCallable implements Callable<JsonResponse> {
    /**
     * Status 0 with a new empty object on every call, never shared.
     */
    @Override public final JsonResponse call() { return new JsonResponse(0, new JSONObject()); }
}
