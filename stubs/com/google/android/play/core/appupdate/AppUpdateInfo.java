// Stand-in for Play Core's AppUpdateInfo: updateAvailability (2 = update available). It is the project's
// appupdate.ResultCode (code) as well, so one value serves the readers of either.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo extends appupdate.ResultCode {

    public AppUpdateInfo(int availability) {
        super(availability);
    }

    public int updateAvailability() {
        return code;
    }
}
