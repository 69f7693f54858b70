package models

import com.google.gson.annotations.SerializedName

/**
 * One text field of a logo sub-category (company name, slogan ...): the hint shown in the empty
 * field, the longest text it takes, and the text the user typed (written by ItemTextWatcher).
 */
class TextFieldItem(
    @JvmField @SerializedName("hint") var hint: String? = null,
    @JvmField @SerializedName("max_length") var maxLength: String = "30",
    @JvmField @SerializedName("text") var text: String = ""
)
