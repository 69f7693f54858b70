package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken
import templates.StoriesCategory
import java.util.ArrayList

// Gson type for ArrayList<StoriesCategory>
class StoriesCategoryListType : TypeToken<ArrayList<StoriesCategory>>()
