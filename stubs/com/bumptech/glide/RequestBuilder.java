// Stand-in for the image loading library's request: the image server can't be reached, so into() shows the placeholder.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder<T> {

    private int placeholderId;

    public RequestBuilder(String url) {
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
