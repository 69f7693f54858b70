/*
 * Holds only the _all id. A binding notified with 0 refreshes every bound property of its object
 * rather than a single one.
 */
package com.brirevio.design.digital.businessadsmaker;

/**
 * Data binding field ids of the app module (what the data binding compiler generates as BR).
 * {@code _all} (0) stands for "every property of the object changed". The hand-written bindings pass
 * the other ids as literal numbers; names that code reads through BR are listed here, numbered from
 * 1 in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
}
