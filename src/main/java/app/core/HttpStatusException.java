package app.core;

/**
 * Thrown when a response carries an unexpected status code.
 */
public final class HttpStatusException extends HttpException {

    public HttpStatusException(int responseCode, int type) {
        super("Response code: " + responseCode, 2000, type);
    }
}
