package home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sub-category tag of a home category; an id of null stands for "All". */
data class SubCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
