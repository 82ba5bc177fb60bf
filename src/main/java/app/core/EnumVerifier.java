/*
 * A shared range check that accepts only 0, 1 and 2; for example, 3 or -1 returns false.
 */
package app.core;

public final class EnumVerifier implements ValueVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
