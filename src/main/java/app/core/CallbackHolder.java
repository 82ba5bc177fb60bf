// Missing from the first commit: a type ContextBundle holds; no member is used.
package app.core;

public class CallbackHolder {
}
