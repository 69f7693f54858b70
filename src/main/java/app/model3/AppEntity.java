/*
 * Immutable value holder for six fields: a position, a name, a link, an image string, a trending
 * flag and a uid. The constructor rejects null for the three strings, and equals, hashCode and
 * toString all cover the same six fields in the same order, so two instances with equal fields
 * compare equal and hash alike.
 */
package app.model3;

import app.util.StringBuilders;

import app.util.ToStringHelper2;

import app.util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

final public class AppEntity  {

    public final int position;
    public final String name;
    public final String app_link;
    public final String image;
    public final boolean is_trending;
    public final int uid;

    /**
     * Throws through Intrinsics.checkNotNullParameter, naming the parameter, when name, app_link
     * or image is null; the int and boolean arguments are not checked, so any int, negatives
     * included, is accepted.
     */
    public AppEntity(int position, String name, String app_link, String image, boolean is_trending, int uid) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(app_link, "app_link");
        Intrinsics.checkNotNullParameter(image, "image");
        this.position = position;
        this.name = name;
        this.app_link = app_link;
        this.image = image;
        this.is_trending = is_trending;
        this.uid = uid;
    }

    @Override
    public final int hashCode() {
        // The hash starts from position times 31, then name, link and image are folded in one
        // after another through HashCodes.combineHash, so the order of these calls is part of the
        // resulting value.
        int result = this.position * 31;
        int withName = HashCodes.combineHash(this.name, result, 31);
        int withLink = HashCodes.combineHash(this.app_link, withName, 31);
        int withImage = HashCodes.combineHash(this.image, withLink, 31);
        boolean trending = this.is_trending;
        if (trending) {
            trending = true;
        }
        // The flag adds 1 or 0 before the last multiply; for example withImage 10, trending true
        // and uid 7 give (10 + 1) * 31 + 7 = 348. Int overflow wraps silently, which does no harm
        // to a hash.
        return ((withImage + (trending ? 1 : 0)) * 31) + this.uid;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.createBuilder("AppEntity(position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", app_link=");
        sb.append(this.app_link);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", is_trending=");
        sb.append(this.is_trending);
        sb.append(", uid=");
        // The last field and the closing parenthesis are handed to ToStringHelper2.finish, which
        // returns the finished text.
        return ToStringHelper2.finish(sb, this.uid, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntity)) {
            return false;
        }
        AppEntity appEntity = (AppEntity) obj;
        return this.position == appEntity.position && Intrinsics.areEqual(this.name, appEntity.name) && Intrinsics.areEqual(this.app_link, appEntity.app_link) && Intrinsics.areEqual(this.image, appEntity.image) && this.is_trending == appEntity.is_trending && this.uid == appEntity.uid;
    }
}
