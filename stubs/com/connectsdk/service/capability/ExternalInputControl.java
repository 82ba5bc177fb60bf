// Stand-in for Connect SDK's ExternalInputControl capability: switches the TV's input source.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl {

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
