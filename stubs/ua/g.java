// Stand-in for in-app messaging's triggering condition (obfuscated name): H = the fiam trigger, G = the event
// condition (whose H is the event name).
package ua;

public class g {

    public Object trigger;
    public g event;
    public String name;

    public Object H() {
        return trigger != null ? trigger : name;
    }

    public g G() {
        return event;
    }
}
