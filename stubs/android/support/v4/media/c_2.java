// Stand-in for an R8 class under a shrunk name. Its outlines (h = new StringBuilder(s), k = a toast of a string
// resource) are written back at their call sites; what stays is the R8 merged-lambda form (helper F1): new c_2(0) is
// datatransport's no-op schedule callback in app.dispatch.CallbackDispatcher.c.
package android.support.v4.media;

public class c_2 {
    public c_2(int kind) {
    }
}
