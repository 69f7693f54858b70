/*
 * Gson-mapped envelope for a paged video response, holding a code, a message, a list of VideoItem
 * entries and a total page count. Each field stays null when its key is absent from the JSON.
 * equals and hashCode combine the four fields the same way VideoItem does, and the list compares
 * element by element through VideoItem.equals.
 */
package video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResponse {
    @SerializedName("ResponseCode")
    private final String responseCode = null;
    @SerializedName("data")
    private final List<VideoItem> data = null;
    @SerializedName("ResponseMessage")
    private final String responseMessage = null;
    /**
     * This is null when the response omits total_page, so paging code must check it before
     * unboxing.
     */
    @SerializedName("total_page")
    private final Integer totalPage = null;

    public final String toString() {
        return "VideoResponse(responseCode=" + this.responseCode + ", data=" + this.data + ", responseMessage=" + this.responseMessage + ", totalPage=" + this.totalPage + ')';
    }

    /**
     * Returns the stored list itself. Changes made through it alter this object's equality and
     * hash.
     */
    public final List<VideoItem> getData() {
        return this.data;
    }

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    public final Integer getTotalPage() {
        return this.totalPage;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoResponse)) {
            return false;
        }
        VideoResponse other = (VideoResponse) o;
        if (!Intrinsics.areEqual(this.responseCode, other.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseMessage, other.responseMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPage, other.totalPage)) {
            return false;
        }
        return true;
    }

    /**
     * The chain is code, data, message, then totalPage, with null counted as 0. With only
     * totalPage = 3 set the hash is 3. A responseCode hash is multiplied by 31^3 before the later
     * fields are added.
     */
    public final int hashCode() {
        String str = this.responseCode;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<VideoItem> list = this.data;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.responseMessage;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.totalPage;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode3 + i;
    }
}
