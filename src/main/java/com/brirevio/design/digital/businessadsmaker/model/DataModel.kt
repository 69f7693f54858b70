/*
 * Holds one catalog item's data, and body fields add defaults for ad count, background color,
 * ratio, premium status and keywords. compareTo orders items by parsing the other item's
 * subcategory_name as a "dd MMM yyyy" date against today. It also reads and sets a shared flag on
 * CalendarSortState, imported here as BrushViewModel.
 */
package com.brirevio.design.digital.businessadsmaker.model

import com.brirevio.design.digital.businessadsmaker.model.CalendarSortState as BrushViewModel
import android.graphics.Color
import android.util.Log
import androidx.annotation.Keep
import app.core.PremiumStatus
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class DataModel(
    val pid: Int = 0,
    val uid: Int,
    val category_name: String,
    val subcategory_name: String,
    val name: String,
    val image: String,
    val type: String,
    val thumb_image: String,
    val category_thumb: String?,
    val is_premium: Boolean,
    val coins: Int,
    var zip: String,
    var size: String = ""
) : Serializable , Comparable<DataModel> {
    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy.
     */
    var numOfAds = 0
    var backgroundColor = Color.WHITE
    var ratio = "1:1"
    var subType: PremiumStatus

    init {
        subType = PremiumStatus.FREE
    }

    var keywords = ""
    /**
     * The result depends only on other, today's date and the shared flag, never on this; it never
     * returns 0.
     */
    override fun compareTo(other: DataModel): Int {
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val currentDate = dateFormat.format(Date())
        // Characters 3 to 5 of the "dd MMM yyyy" output are the three-letter month abbreviation in
        // the US locale.
        val month = currentDate.subSequence(3, 6).toString()
        Log.d("TAG", "compareTo: $month == ${other.subcategory_name.substring(3, 6)}")
        // Returns -1 when today is after other's date; parse throws ParseException if
        // subcategory_name does not fit the pattern.
        return if (dateFormat.parse(dateFormat.format(Date())).compareTo(dateFormat.parse(other.subcategory_name)) > 0){
            Log.d("TAG", "compareTo: 2 ${other.subcategory_name}")
            -1
        } else {
            if (month == other.subcategory_name.substring(3, 6)) {
                // The flag stays set after this call, so later items from other months also return
                // 1.
                BrushViewModel.isCurrentMonth = true
                Log.d("TAG", "compareTo: 1 ${other.subcategory_name}")
                1
            } else {
                if (BrushViewModel.isCurrentMonth) {
                    Log.d("TAG", "compareTo: 1.1 ${other.subcategory_name}")
                    1
                } else {
                    Log.d("TAG", "compareTo: 1.2 ${other.subcategory_name}")
                    -1
                }
            }
        }
    }
}
