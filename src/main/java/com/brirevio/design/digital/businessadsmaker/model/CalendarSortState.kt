/*
 * One process-wide Boolean, starting false, that Java reads and writes as a static field.
 */
package com.brirevio.design.digital.businessadsmaker.model

/**
 * Shared flag of the calendar-event sort (DataModel.compareTo): set once an event of the current
 * month has been seen, after which later months also sort after today.
 */
object CalendarSortState {
    @JvmStatic
    var isCurrentMonth: Boolean = false
}
