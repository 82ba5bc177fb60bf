// Stand-in for in-app messaging's Action: a = the action URL.
package com.google.firebase.inappmessaging.model;

public class Action {

    public String a;
}
