// Stand-in for datatransport's Encoding/log holder under another name (MetricsDbTask.LOGGER; the code only reads it).
package logging;

public class TaskLogger {

    public TaskLogger(String name) {
    }
}
