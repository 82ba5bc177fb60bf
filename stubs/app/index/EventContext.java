// Stand-in for datatransport's TransportContext under another name (the same type as i4.s_2).
package app.index;

public abstract class EventContext extends i4.s_2 {
}
