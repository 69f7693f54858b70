/*
 * Shared empty callback for no-argument lambda parameters that need a default.
 */
package com.brirevio.design.digital.businessadsmaker.ui

val NoOpCallback: () -> Unit = {}
