// Stand-in for Connect SDK's ServiceCommandError: the error a device command reports, with its message.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {

    public ServiceCommandError(String message) {
        super(message);
    }
}
