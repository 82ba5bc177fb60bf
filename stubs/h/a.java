// Stand-in: obfuscated name of androidx's ActionBar, the same spellings as h.a_2, which it extends.
package h;

public interface a extends a_2 {
}
