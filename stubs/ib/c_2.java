// Stand-in for in-app messaging's BannerMessage (obfuscated name): f = its action.
package ib;

import com.google.firebase.inappmessaging.model.Action;

public class c_2 extends i_2 {

    public Action f;
}
