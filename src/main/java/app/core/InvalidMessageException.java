// Missing from the first commit: protobuf-lite's malformed-message exception under the name Utf8Decoder uses.
package app.core;

public class InvalidMessageException extends MessageParseException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
