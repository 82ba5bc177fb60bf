// Stand-in for an R8 enum-ordinal outline under another name: equal = a state holds the given ordinal.
package enums;

public final class Ordinals {

    public static boolean equal(int state, int ordinal) {
        return state == ordinal;
    }
}
