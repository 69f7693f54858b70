/*
 * Key made of up to three classes, for use where hashing and equality are needed. first and second
 * must be non-null for equals and hashCode to work; third may be null. The no-argument constructor
 * plus set lets one instance be refilled and reused.
 */
package app.util;

public final class MultiClassKey {

    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    public final void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            if (getClass() == obj.getClass()) {
                MultiClassKey multiClassKey = (MultiClassKey) obj;
                if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second) || !EqualityUtils.nullSafeEquals(this.third, multiClassKey.third)) {
                    result = false;
                }
                return result;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a factor of 31, and a null third adds 0; for example, first
        // hash 1 and second hash 2 give (1*31+2)*31 = 1023.
        int hash = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        return hash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiClassKey{first=");
        sb.append(this.first);
        sb.append(", second=");
        sb.append(this.second);
        sb.append('}');
        return sb.toString();
    }
}
