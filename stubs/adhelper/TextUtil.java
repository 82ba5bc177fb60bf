// Stand-in alias of adhelper.StringHelper (an R8 string-concatenation outline) under the name TextUtil (it extends it;
// callers use concat).
package adhelper;

public class TextUtil extends StringHelper {
}
