// Stand-in for datatransport's SynchronizationGuard (obfuscated name); a_2 is its critical section (b = execute).
package q4;

public interface b_2 {

    interface a_2 {
        Object b();
    }
}
