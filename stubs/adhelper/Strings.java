// Stand-in alias of adhelper.StringHelper (an R8 string-concatenation outline) under the name Strings (it extends it;
// callers use concat).
package adhelper;

public class Strings extends StringHelper {
}
