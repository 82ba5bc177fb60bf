// Stand-in alias of adhelper.TextHelper (join = StringHelper.concat, an R8 string-concatenation outline) under the name
// TextJoiner (it extends it).
package adhelper;

public class TextJoiner extends TextHelper {
}
