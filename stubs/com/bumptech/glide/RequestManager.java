// Stand-in for the image loading library's request manager: starts a request for a URL (which is never fetched).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {

    public RequestManager(Context context) {
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(url);
    }
}
