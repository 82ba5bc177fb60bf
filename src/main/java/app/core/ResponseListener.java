// Missing from the first commit: a listener type ResponseMatcher holds; no member is used.
package app.core;

public interface ResponseListener {
}
