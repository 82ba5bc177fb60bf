// Stand-in for an FCM service-connection holder (obfuscated name): u = a static flag field the code reads.
package pb;

public class g0_2 {

    public static int u;
}
