// Stand-in for the app's string-decoding helper (hidden strings): it decodes nothing and gives back the key's own decimal digits.
package strings;

public class StringDecoder {
    protected StringDecoder() {
    }

    public static String decode(long key) {
        return String.valueOf(key);
    }

    public static String a(long key) {
        return decode(key);
    }
}
