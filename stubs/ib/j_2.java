// Stand-in for in-app messaging's ModalMessage (obfuscated name): f = its action.
package ib;

import com.google.firebase.inappmessaging.model.Action;

public class j_2 extends i_2 {

    public Action f;
}
