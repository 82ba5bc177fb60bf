// Stand-in for Connect SDK's ExternalInputInfo: one input source of the TV (its id is not kept; nothing reads it).
package com.connectsdk.core;

public class ExternalInputInfo {
    public void setId(String id) {
    }
}
