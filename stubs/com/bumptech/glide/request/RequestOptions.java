// Stand-in (not served here): holds one transformation.
package com.bumptech.glide.request;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RequestOptions {
    public final RoundedCornersTransformation transformation;

    private RequestOptions(RoundedCornersTransformation transformation) {
        this.transformation = transformation;
    }

    /**
     * Keeps only this transformation, unlike Glide's options.
     */
    public static RequestOptions bitmapTransform(RoundedCornersTransformation transformation) {
        return new RequestOptions(transformation);
    }
}
