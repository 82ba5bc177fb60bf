// Stand-in for Firestore's Assert under another name: check = hardAssert (throws when the condition fails).
package util;

public final class Assert {

    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
