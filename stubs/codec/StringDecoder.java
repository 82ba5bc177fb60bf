// Stand-in for the app's string-decoding helper under another name: same as strings.StringDecoder (returns the key's digits).
package codec;

public class StringDecoder extends strings.StringDecoder {
    protected StringDecoder() {
    }
}
