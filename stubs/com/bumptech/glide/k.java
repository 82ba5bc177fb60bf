// Stand-in for the image loading library's request under its shortened name (see RequestBuilder).
package com.bumptech.glide;

public class k<T> extends RequestBuilder<T> {

    public k(String url) {
        super(url);
    }
}
