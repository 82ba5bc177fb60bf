// Stand-in for in-app messaging's logging helper (obfuscated name): g = log a debug message (util.Logging.log).
package a7;

public class d_2 {

    public static void g(String message) {
        util.Logging.log(message);
    }
}
