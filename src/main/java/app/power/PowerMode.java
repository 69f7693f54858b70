/*
 * Two modes: a low-power setting and a high-speed setting.
 */
package app.power;

public enum PowerMode {

    LOW_POWER,

    HIGH_SPEED
}
