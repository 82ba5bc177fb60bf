// Stand-in for datatransport's EventInternal under another name (the code only passes it on).
package events;

public class Event {
}
