// Missing from the first commit: the ads SDK's listening executor type.
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
