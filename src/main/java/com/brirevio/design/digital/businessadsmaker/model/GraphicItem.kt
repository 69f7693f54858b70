package com.brirevio.design.digital.businessadsmaker.model

import com.brirevio.design.digital.businessadsmaker.enums.AccessLevel

/** One graphic or background of GraphicFragment's grid: the file path or url and who may use it. */
data class GraphicItem(
    val path: String,
    val access: AccessLevel = AccessLevel.FREE
)
