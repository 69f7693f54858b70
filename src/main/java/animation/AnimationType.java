/*
 * Names seven animation kinds as plain constants with no fields or behavior.
 */
package animation;

public enum AnimationType {
    None,
    Left,
    Stomp,
    Top,
    Fade,
    Tumble,
    Rotate
}
