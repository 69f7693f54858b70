/*
 * Response envelope that Gson fills from JSON "ResponseCode", "ResponseMessage" and "data", where
 * data is a list of YearlyData. All three fields are nullable and default to null. The getters
 * return the stored references directly. equals and hashCode cover all three fields null-safely,
 * and toString prints them in declaration order.
 */
package zalmetec;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZalmeTecResponse {
    @SerializedName("data")
    private List<YearlyData> data = null;
    @SerializedName("ResponseCode")
    private String responseCode = null;
    @SerializedName("ResponseMessage")
    private String responseMessage = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZalmeTecResponse(");
        sb.append("responseCode=");
        sb.append(this.responseCode);
        sb.append(", ");
        sb.append("responseMessage=");
        sb.append(this.responseMessage);
        sb.append(", ");
        sb.append("data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public final List<YearlyData> getData() {
        return this.data;
    }

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalmeTecResponse)) {
            return false;
        }
        ZalmeTecResponse zalmeTecResponse = (ZalmeTecResponse) obj;
        // Lists are compared with List.equals, which checks their sizes and then each pair of
        // elements in order using YearlyData.equals.
        if (!Intrinsics.areEqual(this.responseCode, zalmeTecResponse.responseCode) || !Intrinsics.areEqual(this.responseMessage, zalmeTecResponse.responseMessage) || !Intrinsics.areEqual(this.data, zalmeTecResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.responseCode;
        int dataHash = 0;
        // The fields are combined with multiplier 31, with 0 for null. For example, code "0" (hash
        // 48), a null message and null data give (48 × 31 + 0) × 31 + 0 = 46128.
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.responseMessage;
        int messageHash = (codeHash + (message == null ? 0 : message.hashCode())) * 31;
        List<YearlyData> list = this.data;
        if (list != null) {
            // List.hashCode is built from each element's hashCode, so a list with the same
            // YearlyData values in the same order gives the same hash.
            dataHash = list.hashCode();
        }
        return messageHash + dataHash;
    }
}
