package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.karumi.dexter.R;
import com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.helper.NativeHelper;

import app.crypto.AesKeys;
import app.network.AuthInterceptor;
import app.network.TrustAllCertsManager;

import dl.f_2;
import dl.m_2;

import gm.w_2;

import extensions.b0_2;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import pl.j_2;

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
 *   ApiService api = RetrofitProvider.getApiService(context);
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
    public static ApiService getApiService(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    context.getString(R.string.app_name), Context.MODE_PRIVATE);

            // Persist encrypted session token
            NativeHelper nativeHelper = new NativeHelper();
            String baseUrl = nativeHelper.getBaseUrl();
            SharedPreferences.Editor editor = prefs.edit();
            String token = nativeHelper.getToken();
            String encToken;
            try {
                SecretKeySpec key = AesKeys.deriveAesKey(baseUrl);
                byte[] iv = AesKeys.zeroIv;
                byte[] tokenBytes = token.getBytes("UTF-8");
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS7Padding");
                aes.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] out = aes.doFinal(tokenBytes);
                encToken = Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                throw new GeneralSecurityException(e);
            }
            editor.putString("user_token", encToken);
            editor.apply();
            context.getSharedPreferences(
                    context.getString(R.string.app_name), Context.MODE_PRIVATE);
            m_2 lazy = (m_2) f_2.b(InterceptorFactory.INSTANCE);
            sm.a_2 loggingInterceptor = (sm.a_2) lazy.getValue();
            loggingInterceptor.b_4 = sm.a_2.a_3.BODY;
            SSLSocketFactory socketFactory;
            try {
                TrustManager[] trustManagers = new TrustManager[] { new TrustAllCertsManager()};
                SSLContext ctx = SSLContext.getInstance("SSL");
                j_2.e(ctx, "getInstance(\"SSL\")");
                ctx.init(null, trustManagers, new SecureRandom());
                socketFactory = ctx.getSocketFactory();

            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                socketFactory = null;
            }
            w_2 okHttpClient2 = null;
            if (socketFactory != null) {
                w_2.a_2 builder = new w_2.a_2();
                builder.c(60L);
                builder.a(60L);
                builder.b(PlatformHostnameVerifier.INSTANCE);
                sm.a_2 interceptor = (sm.a_2) lazy.getValue();
                j_2.f(interceptor, "interceptor");
                builder.c.add(interceptor);
                AuthInterceptor authInterceptor = new AuthInterceptor(context);
                builder.c.add(authInterceptor);
                okHttpClient2 = new w_2(builder);

            }
            b0_2 retrofit = null;
            if (okHttpClient2 != null) {
                b0_2.b_2 retrofitBuilder = new b0_2.b_2();
                String BASE = new NativeHelper().getBaseUrl();
                retrofitBuilder.b(BASE);
                retrofitBuilder.b("https://admin.example/api/");
                jn.a_2 converterFactory = jn.a_2.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.b = okHttpClient2;
                retrofit = retrofitBuilder.c();

            }
            j_2.c(retrofit);
            Object create = retrofit.b(ApiService.class);
            j_2.e(create, "getRetrofit(context)!!.c…e(ApiService::class.java)");
            return (ApiService) create;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
