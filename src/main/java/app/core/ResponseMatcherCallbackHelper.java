// Named by the code, absent from the first commit: a helper ResponseMatcher builds around itself; its code is unknown, only the matcher is kept.
package app.core;

public final class ResponseMatcherCallbackHelper {
    public final ResponseMatcher matcher;

    public ResponseMatcherCallbackHelper(ResponseMatcher matcher) {
        this.matcher = matcher;
    }
}
