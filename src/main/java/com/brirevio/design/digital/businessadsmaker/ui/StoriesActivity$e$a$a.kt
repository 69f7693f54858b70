package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

// Gson type for ArrayList<String>
class StickerStringListType : TypeToken<ArrayList<String>>()
