// Stand-in for Connect SDK's LaunchSession: the session an app launch reports; it names the app launched.
package com.connectsdk.service.sessions;

public class LaunchSession {
    public final String appId;

    public LaunchSession(String appId) {
        this.appId = appId;
    }
}
