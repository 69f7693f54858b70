/*
 * Four CPU families the detector can report, with NONE for anything else.
 */
package app.core;

public enum CpuAbi {
    ARMv7,
    x86,
    NONE
}
