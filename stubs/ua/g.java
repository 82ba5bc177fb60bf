// Stand-in for in-app messaging's triggering condition (obfuscated name): H = the fiam trigger, G = the event
// condition (whose H is the event name); nothing sets them here, so both are null.
package ua;

public class g {

    public Object H() {
        return null;
    }

    public g G() {
        return null;
    }
}
