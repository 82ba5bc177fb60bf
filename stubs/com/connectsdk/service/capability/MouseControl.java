// Stand-in for Connect SDK's MouseControl capability: the TV's pointer.
package com.connectsdk.service.capability;

public interface MouseControl {

    void connectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
