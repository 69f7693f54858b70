/*
 * Holds one keyword name; @Keep stops R8 from removing or renaming it.
 */
package com.brirevio.design.digital.businessadsmaker.model.KeyWord

import androidx.annotation.Keep

@Keep
data class KeyWordModelItem(
    val name: String
)
