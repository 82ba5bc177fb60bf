// Stand-in for in-app messaging's Action under another name: the action URL.
package inapp;

public class Action {

    public String actionUrl;
}
