// Stand-in for datatransport's LogEventDropped (obfuscated name); a_2 = the reasons an event is dropped.
package l4;

public class c_2 {

    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
