/*
 * Carries the QR preview's text between screens under the bundle key "data"; toBundle and
 * fromBundle mirror each other.
 */
package com.example.qrcodeui.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the QR preview screen: the text the code encodes (nav argument "data"). */
data class GenerateFragmentArgs(val data: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("data", data) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenerateFragmentArgs {
            // The class loader is set before reading. A missing key or a null value throws
            // IllegalArgumentException, so an instance always holds text.
            bundle.classLoader = GenerateFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            val data = requireNotNull(bundle.getString("data")) { "Argument \"data\" is marked as non-null but was passed a null value." }
            return GenerateFragmentArgs(data)
        }
    }
}
