/*
 * Image resource transformation that returns its input untouched at any target size and adds
 * nothing to the disk cache key; one shared raw-typed INSTANCE serves all types.
 */
package app.image;

import android.content.Context;

import app.resource.Resource;

import app.option.ResourceTransformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
