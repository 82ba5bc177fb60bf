// Missing from the first commit: the ads SDK's background executor type.
package app.core;

public interface BackgroundExecutor extends TaskExecutor {
}
