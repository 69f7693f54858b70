/*
 * A two-valued switch between still images and videos.
 */
package media;

/**
 * Kind of media a gallery load reads from the media store.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
