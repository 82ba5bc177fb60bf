// Stand-in for in-app messaging's impression listener: told when a message is shown.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingImpressionListener {
    void impressionDetected(ib.i_2 message);
}
