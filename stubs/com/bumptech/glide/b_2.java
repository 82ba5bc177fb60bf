// Stand-in for the image loading library's entry point under its shortened name (see Glide).
package com.bumptech.glide;

public class b_2 extends Glide {
}
