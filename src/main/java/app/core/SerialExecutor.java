// Missing from the first commit: the ads SDK's serial executor type ResponseMatcher runs on.
package app.core;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
}
