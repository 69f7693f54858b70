package api;

import model.AppListResponse;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Server calls of the more-apps screen (its own Retrofit, see MoreAppActivity.loadAppData).
 */
public interface ApiService {
    /** The list of the maker's other apps. */
    @GET("more_apps")
    Call<AppListResponse> getApps();
}
