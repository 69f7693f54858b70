package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken

/** Gson type for a list of strings. */
internal class ArrayListStringTypeToken : TypeToken<ArrayList<String>>()
