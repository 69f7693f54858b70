/*
 * Declares an empty abstract base marked deprecated, with no members.
 */
package app.config;

@Deprecated
public abstract class DeprecatedBase {
}
