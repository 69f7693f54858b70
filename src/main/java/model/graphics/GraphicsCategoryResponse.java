/*
 * Wraps a list of graphics categories with a response code and a message, matched to the JSON keys
 * ResponseCode, data and ResponseMessage. The fields are final and start null, and nothing here
 * assigns them, so a missing key leaves null and callers of getData must handle that. equals,
 * hashCode and toString cover all three fields.
 */
package model.graphics;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper2;

import java.util.List;

import app.util.StringBuilders;

public final class GraphicsCategoryResponse {

    @SerializedName("ResponseCode")
    private final String responseCode = null;

    @SerializedName("data")
    private final List<GraphicsCategory> data = null;

    @SerializedName("ResponseMessage")
    private final String responseMessage = null;

    @Override
    public final String toString() {
        return ToStringHelper2.finish(StringBuilders.create("GraphicsCategoryResponse(responseCode=")
                .append(responseCode).append(", data=").append(data)
                .append(", responseMessage="), responseMessage, ')');
    }

    public final List<GraphicsCategory> getData() {
        return data;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicsCategoryResponse)) {
            return false;
        }
        GraphicsCategoryResponse other = (GraphicsCategoryResponse) o;
        if (!Intrinsics.areEqual(responseCode, other.responseCode)) {
            return false;
        }
        // List equality compares the categories element by element and in order, using
        // GraphicsCategory.equals.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseMessage, other.responseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the same 31-multiplier scheme as GraphicsCategory: responseCode "1" alone
        // gives 49 * 31 = 1519, then 1519 * 31 = 47089, plus 0 for a null message.
        int result = (responseCode == null ? 0 : responseCode.hashCode()) * 31;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        return result + (responseMessage != null ? responseMessage.hashCode() : 0);
    }
}
