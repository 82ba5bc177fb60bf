// Stand-in for the ads SDK's Preconditions: checkNotNull throws NullPointerException for null, else returns the value.
package checks;

public class NullChecks {
    protected NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
