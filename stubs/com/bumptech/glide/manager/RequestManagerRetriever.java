// Stand-in for the image loading library's request manager source: hands out a request manager for a screen.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {

    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
