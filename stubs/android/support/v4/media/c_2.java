// Stand-in for an R8 outline class under a shrunk name: h = new StringBuilder(s), k = a toast of a string resource.
package android.support.v4.media;

import android.content.Context;

public class c_2 {
    protected c_2() {
    }

    // The R8 merged-lambda form (helper F1): new c_2(0) is datatransport's no-op schedule callback in
    // app.dispatch.CallbackDispatcher.c.
    public c_2(int kind) {
    }

    public static StringBuilder h(String s) {
        return new StringBuilder(s);
    }

    public static void k(Context owner, int resId, Context context, int duration) {
        util.ToastHelper.show(owner, resId, context, duration);
    }
}
