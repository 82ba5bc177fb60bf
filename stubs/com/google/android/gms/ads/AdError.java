// Stand-in for the ads SDK's AdError: a failed load or show; it keeps only the message (nothing reads code or domain).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
