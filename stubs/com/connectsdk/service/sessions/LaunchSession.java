// Stand-in for Connect SDK's LaunchSession: the session an app launch reports.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
