// Stand-in for protobuf-lite's Internal (obfuscated name); d_2 is its ProtobufList (a List).
package yb;

public class z {

    public interface d_2<E> extends java.util.List<E> {
    }
}
