// Stand-in for in-app messaging's display callbacks (obfuscated name): f = the impression logger, h = the message.
package app.messaging;

public class t_2 {

    public o0_2 f;
    public ib.i_2 h;
}
