// Stand-in for in-app messaging's ImageOnlyMessage (obfuscated name): d = its action.
package ib;

import com.google.firebase.inappmessaging.model.Action;

public class h_2 extends i_2 {

    public Action d;
}
