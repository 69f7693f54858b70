/*
 * Serializable category entry holding an id, a name and an int isGlobal. It has value equality
 * over all three fields, and getName and getCatName return the same field.
 */
package app.graphics.model;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsCategoryModel implements java.io.Serializable {
    public final int id;
    public final String catName;
    public final int isGlobal;

    public GraphicsCategoryModel(int id, String catName, int isGlobal) {
        this.id = id; this.catName = catName; this.isGlobal = isGlobal;
    }

    /**
     * The name-only constructor sets id and isGlobal to 0, so two such categories with the same
     * name are equal.
     */
    public GraphicsCategoryModel(String catName) {
        this(0, catName, 0);
    }

    /** catName under the name the store pages use. */
    public final String getName() {
        return this.catName;
    }

    public final String getCatName() {
        return this.catName;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, catName "a" and isGlobal 1 give (31 + 97)*31 + 1 = 3969. A null catName
        // passes the constructor and equals, but throws NullPointerException here.
        return (id * 31 + catName.hashCode()) * 31 + isGlobal;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GraphicsCategoryModel(id=").append(id).append(", catName=").append(catName)
                .append(", isGlobal=").append(isGlobal).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicsCategoryModel)) {
            return false;
        }
        GraphicsCategoryModel other = (GraphicsCategoryModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(catName, other.catName)) {
            return false;
        }
        return isGlobal == other.isGlobal;
    }
}
