// Stand-in for datatransport's Transport (obfuscated name).
package f4;

public interface f_2 {
}
