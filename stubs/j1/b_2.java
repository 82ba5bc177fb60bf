// Stand-in for an executor type under its obfuscated name: runs each task at once on the calling thread.
package j1;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
