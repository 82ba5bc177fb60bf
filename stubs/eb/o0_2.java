// Stand-in for an FCM/datatransport sender holder (obfuscated name); b_2 takes the bytes to send (c).
package eb;

public class o0_2 {

    public interface b_2 {
        void c(byte[] bytes);
    }
}
