// Stand-in for datatransport's SQLiteEventStore unit of work under another name: perform.
package app.storage;

public interface StorageOperation {
    Object perform();
}
