/*
 * Four named premium access states, with no fields or behaviour of their own.
 */
package app.core;

public enum PremiumStatus {
    LOCKED,
    PREMIUM,
    FREE,
    LOAD
}
