/*
 * Two-value enum naming which ad network is meant.
 */
package ads;

public enum AdNetwork {
    GOOGLE,
    FACEBOOK
}
