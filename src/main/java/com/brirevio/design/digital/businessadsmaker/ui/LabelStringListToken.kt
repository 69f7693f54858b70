/*
 * Gson type token for a nullable ArrayList of nullable strings.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.google.gson.reflect.TypeToken

class LabelStringListToken : TypeToken<ArrayList<String?>?>() {
}
