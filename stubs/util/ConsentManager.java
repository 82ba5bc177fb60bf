// Stand-in for the ads SDK's Preconditions under another name: the checkNotNull of checks.NullChecks.
package util;

public class ConsentManager extends checks.NullChecks {
    protected ConsentManager() {
    }
}
