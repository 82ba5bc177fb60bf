// Stand-in for Firebase's LibraryVersionComponent (obfuscated name); a_2 extracts a version value from the context (c).
package rb;

public class f_2 {

    public interface a_2 {
        String c(android.content.Context context);
    }
}
