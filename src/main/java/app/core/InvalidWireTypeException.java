/*
 * Message parse failure thrown with a fixed message about a tag's wire type.
 */
package app.core;

public final class InvalidWireTypeException extends MessageParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
