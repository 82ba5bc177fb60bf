// Stand-in for Play services' Preconditions under its obfuscated name: p = checkNotNull(value, message).
package h6;

public final class a_2 {
    private a_2() {
    }

    public static <T> T p(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
