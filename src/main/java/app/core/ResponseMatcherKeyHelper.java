// Named by the code, absent from the first commit: a helper ResponseMatcher builds around itself; its code is unknown, so it keeps nothing.
package app.core;

public final class ResponseMatcherKeyHelper {
    public ResponseMatcherKeyHelper(ResponseMatcher matcher) {
    }
}
