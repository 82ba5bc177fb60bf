// Stand-in for Play Core's InstallException, renamed: an update call failed with an error code.
package updateerrors;

public class AppUpdateException extends Exception {

    public final int errorCode;

    public AppUpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
