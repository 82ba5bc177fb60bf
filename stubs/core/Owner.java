// Stand-in for an in-app messaging stream owner under another name: listener = its listener (the code only reads it).
package core;

public class Owner {

    public Object listener;
}
