// Stand-in for Connect SDK's Launcher capability: starts an app on the TV by its id.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

public interface Launcher {

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }
}
