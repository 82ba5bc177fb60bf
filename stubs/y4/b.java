// Stand-in: obfuscated name of the ads SDK's OnInitializationCompleteListener (a = completed), the same as y4.b_2,
// which it extends.
package y4;

public interface b extends b_2 {
}
