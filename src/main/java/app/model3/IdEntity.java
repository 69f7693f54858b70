/*
 * Immutable record of an id, a uid, a name, a category id and name, and two optional strings named
 * google and facebook. Only name and category_name must be non-null; google and facebook may be
 * null, and hashCode, equals and toString each cope with that, so instances with missing values
 * still hash, compare and print.
 */
package app.model3;

import app.util.StringBuilders;

import app.util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper2;

public final class IdEntity {

    public final int id;
    public final int uid;
    public final String name;
    public final int category_id;
    public final String category_name;
    public final String google;
    public final String facebook;

    /**
     * Throws via Intrinsics.checkNotNullParameter when name or category_name is null; google and
     * facebook are stored as given, null included.
     */
    public IdEntity(int id, int uid, String name, int category_id, String category_name, String google, String facebook) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category_name, "category_name");
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.category_id = category_id;
        this.category_name = category_name;
        this.google = google;
        this.facebook = facebook;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order; with id 1 and uid 2 this step
        // gives ((1 * 31) + 2) * 31 = 1023 before the name is folded in.
        int result = ((this.id * 31) + this.uid) * 31;
        int withName = HashCodes.combineHash(this.name, result, 31);
        int withCategoryId = (withName + this.category_id) * 31;
        int withCategoryName = HashCodes.combineHash(this.category_name, withCategoryId, 31);
        String google = this.google;
        // A null google or facebook adds 0 instead of calling hashCode on it, which would throw.
        int withGoogle = (withCategoryName + (google != null ? google.hashCode() : 0)) * 31;
        String facebook = this.facebook;
        // facebook is the last field, so it is added without a final multiply by 31.
        return withGoogle + (facebook != null ? facebook.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.createBuilder("IdEntity(id=");
        sb.append(this.id);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", category_id=");
        sb.append(this.category_id);
        sb.append(", category_name=");
        sb.append(this.category_name);
        sb.append(", google=");
        // StringBuilder.append prints a null google as the text null rather than failing.
        sb.append(this.google);
        sb.append(", facebook=");
        return ToStringHelper2.finish(sb, this.facebook, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdEntity)) {
            return false;
        }
        IdEntity idEntity = (IdEntity) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal, which is what lets two records with
        // missing google or facebook match.
        if (this.id != idEntity.id) {
            return false;
        }
        if (this.uid != idEntity.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, idEntity.name)) {
            return false;
        }
        if (this.category_id != idEntity.category_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category_name, idEntity.category_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.google, idEntity.google)) {
            return false;
        }
        return Intrinsics.areEqual(this.facebook, idEntity.facebook);
    }
}
