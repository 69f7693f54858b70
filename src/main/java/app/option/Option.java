/*
 * Defines a named option with a default value and an updater that feeds the option into a
 * MessageDigest. Equality rests on the key string alone, and Options fills keyBytes with the key's
 * bytes when it builds a cache key.
 */
package app.option;

import android.text.TextUtils;

import util.StringBuilders;

import java.security.MessageDigest;

public final class Option<T>{
    /**
     * Ignores all its arguments, so options built with of() add nothing to a digest.
     */
    public static final Updater<Object> NO_OP_UPDATER=new Updater<Object>(){
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest){
        }
    };
    public final String key;
    public final Updater<T> updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey; being volatile, a reader sees either null or a
     * complete array, and a race only repeats the encoding.
     */
    public volatile byte[] keyBytes;
    public final T value;

    public Option(String key, T value, Updater<T> updater){
        // TextUtils.isEmpty is true for both null and a zero-length string, so both are rejected.
        if(TextUtils.isEmpty(key)){
            throw new IllegalArgumentException("Must not be null or empty");
        }else{
            this.key=key;
            this.value=value;
            this.updater=updater;
        }
    }

    public static <T> Option<T> of(String key, T value){
        return new Option<T>(key,value,(Updater<T>) NO_OP_UPDATER);
    }

    /**
     * Compares keys only: two options with the same key but different defaults or updaters are
     * equal.
     */
    public final boolean equals(Object o){
        if(o instanceof Option){
            Option option=(Option)o;
            return this.key.equals(option.key);
        }else{
            return false;
        }
    }

    public final int hashCode(){
        return this.key.hashCode();
    }

    public final String toString(){
        // For the key "quality" this builds Option{key='quality'}.
        StringBuilder sb=StringBuilders.createBuilder("Option{key='");
        sb.append(this.key);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public interface Updater<T>{
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
