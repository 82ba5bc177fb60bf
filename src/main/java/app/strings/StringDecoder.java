// Named by the code, absent from the first commit: the hidden-string decoder; like strings.StringDecoder it returns the key's digits.
package app.strings;

public class StringDecoder extends strings.StringDecoder {
    protected StringDecoder() {
    }
}
