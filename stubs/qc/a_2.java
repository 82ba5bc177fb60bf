// Stand-in for the app's string-decoding helper under its obfuscated name: same as strings.StringDecoder (returns the key's digits).
package qc;

public class a_2 extends strings.StringDecoder {
    protected a_2() {
    }
}
