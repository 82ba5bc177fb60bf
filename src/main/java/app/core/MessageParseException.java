// Missing from the first commit: protobuf-lite's exception for a malformed message, written from its callers.
package app.core;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
