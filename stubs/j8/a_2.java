// Stand-in: obfuscated name of Play Core's AppUpdateInfo (a = updateAvailability; 2 = update available). It is the
// project's appupdate.ResultCode (code) under another name, so one value serves the readers of either field.
package j8;

public class a_2 extends appupdate.ResultCode {

    public final int a;

    public a_2(int availability) {
        super(availability);
        this.a = availability;
    }
}
