// Stand-in for Play Core's internal (Dagger-style) provider, renamed: get gives the value it provides.
package playcore;

public interface Provider {
    Object get();
}
