// Missing from the first commit: the media library's HTTP data-source exception (message, error code, type), written from HttpStatusException.
package app.core;

import java.io.IOException;

public class HttpException extends IOException {
    public final int errorCode;
    public final int type;

    public HttpException(String message, int errorCode, int type) {
        super(message);
        this.errorCode = errorCode;
        this.type = type;
    }
}
