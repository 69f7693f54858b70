package app.network;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.crypto.AesKeys;

import com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.helper.NativeHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AuthInterceptor class is an implementation of the Interceptor interface.
 * When a user token is stored, it adds the decrypted token as the Authorization header of the request.
 */
public final class AuthInterceptor implements Interceptor {

    public final TokenPrefs tokenStore;

    public AuthInterceptor(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.tokenStore = new TokenPrefs(context);
    }

    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // The request is read from the chain and copied into a builder.
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder newRequest = request.newBuilder();

        // With no stored token, the request goes on as an unchanged copy, with neither header
        // added.
        String token = tokenStore.prefs.getString("user_token", null);
        if (token != null) {
            newRequest.header("Cache-Control", "no-cache");

            // The stored token is AES/CBC encrypted with a key derived from the native base URL
            String keyToUse = new NativeHelper().getBaseUrl();

            String decryptedToken;
            try {
                SecretKeySpec secretKeySpec = AesKeys.deriveAesKey(keyToUse);
                // Malformed Base64 makes decode throw IllegalArgumentException, which the catch
                // clauses below do not handle.
                byte[] encrypted = Base64.decode(token, Base64.NO_WRAP);
                byte[] iv = AesKeys.IV;
                // The key, IV and padding must match those the token was stored with. If they do
                // not, doFinal throws BadPaddingException.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
                byte[] decrypted = cipher.doFinal(encrypted);

                decryptedToken = new String(decrypted, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Both failure paths leave intercept as a GeneralSecurityException that its throws
                // clause does not declare, so a caller catching only IOException will not stop
                // them.
                throw sneakyThrow(new GeneralSecurityException(e));
            } catch (GeneralSecurityException e) {
                throw sneakyThrow(e);
            }

            // Use the decrypted token in the Authorization header
            newRequest.header("Authorization", decryptedToken);
        }
        return realChain.proceed(newRequest.build());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
