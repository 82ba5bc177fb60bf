// Stand-in for the key capability of the Connect SDK device: the keys the remotes send (the r1/r2/tv remotes also
// call info, volmute, instantreplay, poweroff, av1, hdmi1-4, inputtuner, volup, voldown, findremote and voice on it).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);

    void info(ResponseListener<Object> listener);

    void volmute(ResponseListener<Object> listener);

    void instantreplay(ResponseListener<Object> listener);

    void poweroff(ResponseListener<Object> listener);

    void av1(ResponseListener<Object> listener);

    void hdmi1(ResponseListener<Object> listener);

    void hdmi2(ResponseListener<Object> listener);

    void hdmi3(ResponseListener<Object> listener);

    void hdmi4(ResponseListener<Object> listener);

    void inputtuner(ResponseListener<Object> listener);

    void volup(ResponseListener<Object> listener);

    void voldown(ResponseListener<Object> listener);

    void findremote(ResponseListener<Object> listener);

    void voice(ResponseListener<Object> listener);

    enum KeyCode {
        NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9, DASH, ENTER
    }
}
