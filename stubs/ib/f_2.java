// Stand-in for in-app messaging's CardMessage (obfuscated name): f = primary action, g = secondary action.
package ib;

import com.google.firebase.inappmessaging.model.Action;

public class f_2 extends i_2 {

    public Action f;
    public Action g;
}
