// Stand-in for the ads SDK's Preconditions under another name: the checkNotNull of checks.NullChecks.
package common;

public class ConsentManager extends checks.NullChecks {
    protected ConsentManager() {
    }
}
