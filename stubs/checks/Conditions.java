// Stand-in for the media library's Assertions/Preconditions: require throws IllegalArgumentException when false.
package checks;

public final class Conditions {
    private Conditions() {
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
