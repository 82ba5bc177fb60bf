package app.core;

// A message that can be serialized and turned into a builder.
public interface ProtoMessage extends MessageBase {
    
    ByteSequence getSchema();
    MessageBuilder toBuilder();
    int getCount();
    
    void writeTo(CodedOutput output);
}
