/*
 * Declares FREE, PREMIUM and LOCKED in that order, which fixes their ordinals at 0, 1 and 2.
 */
package com.brirevio.design.digital.businessadsmaker.enums

/** How an item may be used: FREE applies it, PREMIUM needs the subscription, LOCKED asks to unlock it. */
enum class AccessLevel {
    FREE,
    PREMIUM,
    LOCKED
}
