/*
 * Gson maps the ResponseCode and ResponseMessage keys onto status and message. getApps returns the
 * parsed list as it is, which is null when the data key is absent.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the more-apps list call: status code and message, and the apps.
 */
public final class AppListResponse {
    @SerializedName("ResponseCode")
    public String status;
    @SerializedName("ResponseMessage")
    public String message;
    @SerializedName("data")
    public ArrayList<AppItem> data;

    public ArrayList<AppItem> getApps() {
        return data;
    }
}
