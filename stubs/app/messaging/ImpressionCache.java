// Stand-in for in-app messaging's ImpressionStorageClient under another name: cached = the impressions read so far;
// EMPTY = no impressions.
package app.messaging;

public class ImpressionCache {

    public static final ImpressionList EMPTY = new ImpressionList();

    public async.Deferred<ImpressionList> cached;
}
