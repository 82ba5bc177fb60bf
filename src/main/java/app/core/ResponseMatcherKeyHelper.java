// Named by the code, absent from the first commit: a helper ResponseMatcher builds around itself; its code is unknown, only the matcher is kept.
package app.core;

public final class ResponseMatcherKeyHelper {
    public final ResponseMatcher matcher;

    public ResponseMatcherKeyHelper(ResponseMatcher matcher) {
        this.matcher = matcher;
    }
}
