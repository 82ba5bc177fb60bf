// Missing from the first commit: protobuf-lite's parser based on a default instance; no parse member is called.
package app.core;

public final class DefaultMessageParser implements MessageParser {
}
