// Missing from the first commit: a source type ResponseMatcher holds; no member is used.
package app.core;

public interface ResponseSource {
}
