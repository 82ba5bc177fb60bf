// Stand-in: obfuscated name of androidx's MenuBuilder.
package androidx.appcompat.view.menu;

public abstract class f_2 extends MenuBuilder {
}
