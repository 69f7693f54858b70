/*
 * Builds a fresh ApiService on every call to createApiService, in three ordered steps. First it
 * encrypts the NativeHelper token with AES-CBC and stores the Base64 text as "user_token" in the
 * preferences file named after the app. Next it builds an OkHttp client with 60-second timeouts,
 * body logging and AuthInterceptor. Last it builds a Gson-backed Retrofit and creates the service
 * from it. The token is written before AuthInterceptor is constructed, and any failure, checked or
 * not, leaves through sneakyThrow.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.karumi.dexter.R;
import com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.helper.NativeHelper;

import app.crypto.AesKeys;
import app.network.AuthInterceptor;
import app.network.TrustAllCertsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a configured {@link ApiService} instance backed by Retrofit + OkHttp.
 *
 * <h3>Features</h3>
 * <ul>
 *   <li>Stores the encrypted session token in {@link SharedPreferences}</li>
 *   <li>{@link AuthInterceptor} added to every client</li>
 *   <li>HTTP body logging</li>
 * </ul>
 *
 * <p><b>Usage:</b>
 * <pre>{@code
 *   ApiService api = RetrofitProvider.createApiService(context);
 * }</pre>
 */
public final class RetrofitProvider {

    /**
     * Returns an {@link ApiService} instance.
     *
     * <p>On every call the session token is encrypted and persisted to
     * SharedPreferences before the OkHttp client and Retrofit are built.
     *
     * @param context Context used for the preferences and the auth interceptor
     * @return configured {@link ApiService}
     */
    public static ApiService createApiService(Context context) {
        try {
            // The preferences file takes its name from the app_name string resource, so it depends
            // on that resource staying unchanged.
            SharedPreferences prefs = context.getSharedPreferences(
                    context.getString(R.string.app_name), Context.MODE_PRIVATE);

            // Persist encrypted session token
            NativeHelper nativeHelper = new NativeHelper();
            String baseUrl = nativeHelper.getBaseUrl();
            SharedPreferences.Editor editor = prefs.edit();
            String token = nativeHelper.getToken();
            String encToken;
            try {
                // The key is derived from the native base URL and the IV comes fixed from AesKeys,
                // so a given token and base URL always produce the same stored string.
                SecretKeySpec key = AesKeys.deriveAesKey(baseUrl);
                byte[] iv = AesKeys.zeroIv;
                byte[] tokenBytes = token.getBytes("UTF-8");
                // PKCS7 padding rounds up to the 16-byte AES block. A 20-byte token becomes 32
                // bytes, which Base64 turns into 44 characters, and NO_WRAP keeps them on one
                // line.
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS7Padding");
                aes.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] out = aes.doFinal(tokenBytes);
                encToken = Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                throw new GeneralSecurityException(e);
            }
            editor.putString("user_token", encToken);
            // apply writes to disk in the background, but reads through this SharedPreferences see
            // the new value at once.
            editor.apply();
            context.getSharedPreferences(
                    context.getString(R.string.app_name), Context.MODE_PRIVATE);
            // The lazy holder runs InterceptorFactory once, so the getValue calls here and when
            // the client is built return the same interceptor, and the BODY level set now is the
            // one the client uses.
            Lazy lazy = LazyKt.lazy(InterceptorFactory.INSTANCE);
            HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) lazy.getValue();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            SSLSocketFactory socketFactory;
            try {
                TrustManager[] trustManagers = new TrustManager[] { new TrustAllCertsManager()};
                SSLContext ctx = SSLContext.getInstance("SSL");
                Intrinsics.checkNotNullExpressionValue(ctx, "getInstance(\"SSL\")");
                ctx.init(null, trustManagers, new SecureRandom());
                socketFactory = ctx.getSocketFactory();

            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                // If the SSLContext cannot be created or initialised, socketFactory stays null.
                // Neither the client nor Retrofit is then built, and Intrinsics.checkNotNull below
                // throws NullPointerException.
                socketFactory = null;
            }
            OkHttpClient okHttpClient2 = null;
            if (socketFactory != null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.hostnameVerifier(PlatformHostnameVerifier.INSTANCE);
                HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) lazy.getValue();
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                // Interceptors run in the order they are added, so the logging interceptor records
                // each request before AuthInterceptor handles it.
                builder.addInterceptor(interceptor);
                AuthInterceptor authInterceptor = new AuthInterceptor(context);
                builder.addInterceptor(authInterceptor);
                okHttpClient2 = builder.build();

            }
            Retrofit retrofit = null;
            if (okHttpClient2 != null) {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                String BASE = new NativeHelper().getBaseUrl();
                retrofitBuilder.baseUrl(BASE);
                // The setting "app.api.baseUrl" points the app at a server on this machine.
                retrofitBuilder.baseUrl(System.getProperty("app.api.baseUrl", "https://admin.example/api/"));
                GsonConverterFactory converterFactory = GsonConverterFactory.create();
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.client(okHttpClient2);
                retrofit = retrofitBuilder.build();

            }
            Intrinsics.checkNotNull(retrofit);
            Object create = retrofit.create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(create, "getRetrofit(context)!!.c…e(ApiService::class.java)");
            return (ApiService) create;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so checked throwables pass through with no
        // wrapping and no throws clause.
        throw (T) thrown;
    }
}
