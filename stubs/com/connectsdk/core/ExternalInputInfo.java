// Stand-in for Connect SDK's ExternalInputInfo: names one input source of the TV.
package com.connectsdk.core;

public class ExternalInputInfo {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
