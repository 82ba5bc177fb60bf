// Stand-in for Firebase's OptionalProvider/cache under another name: value = the value once it arrived.
package app.messaging;

public class Cache {

    public volatile Object value;
}
