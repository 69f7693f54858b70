/*
 * One class serves several unrelated roles around a single untyped target, and each method casts
 * it to the type that role needs: an analytics recorder, a Context, an API service holder, an auth
 * backend or a dependency holder. On the auth path, handleTokenRequest either passes a still-valid
 * parsed token straight to the callback or asks the backend to refresh it. submitRequest sends a
 * credential to the backend, and handleCredentialResult then either reports a failure to the
 * listener or builds a bearer token and continues through sendTokenRequest to an account lookup.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import adsdk.TokenRefreshCallback;

import java.util.Objects;

import authapi.TokenCallback;
import authapi.CredentialFailure;
import authapi.CredentialResultListener;
import authapi.CredentialRequest;
import authapi.TokenRefreshRequest;
import authapi.AccountLookupCallback;
import authapi.AccountLookupRequest;
import authapi.SecureToken;
import authapi.CredentialResponse;

import flags.ValueSupplier;
import flags.ConfigLoader;
import flags.ConfigDefaults;

import analytics.AnalyticsRecorder;
import analytics.AnalyticsState;
import analytics.ErrorEventSink;

import app.api.ApiServiceHolder;
import app.di.ApiDependencies;

import backend.AuthBackend;
import callbacks.CredentialResultCallback;
import coroutine.SuspendCallback;
import credentials.PendingCredential;
import errors.StatusMapper;
import logging.ErrorLogger;
import network.ApiClient;
import paging.PageSource;
import providers.ObjectProvider;
import validation.Checks;

public final class CredentialHandler implements ObjectProvider, ValueSupplier, ErrorEventSink, PageSource {
    /**
     * Untyped on purpose; a handler built for one role throws ClassCastException if a method for
     * another role is called on it.
     */
    public final Object target;

    public CredentialHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void logEvent(String origin, Bundle bundle) {
        // A null or empty origin falls back to "auto"; otherwise the state check runs first and
        // the record is made under the given origin, with "_err" as the event name in both cases.
        if (!TextUtils.isEmpty(origin)) {
            Objects.requireNonNull((AnalyticsRecorder) this.target);
            AnalyticsState.verify();
            ((AnalyticsRecorder) target).record(origin, "_err", bundle);
            return;
        }
        ((AnalyticsRecorder) target).record("auto", "_err", bundle);
    }
    @Override
    public final Object supply() {
        // Requires the target to be a Context; the configuration produced by ConfigLoader.load is
        // returned unchanged.
        Context context = (Context) this.target;
        Object defaults = ConfigDefaults.values;
        return ConfigLoader.load(context);
    }

    /**
     * Delegates one page of a search to the held API service, passing the fixed value 11 as fourth
     * argument along with the coroutine continuation, and returns whatever that call yields.
     */
    public final Object requestData(String query, int page, int pageSize, SuspendCallback continuation) {
        ApiServiceHolder apiServiceHolder = (ApiServiceHolder) target;
        return apiServiceHolder.apiService.search(query, page, pageSize, 11, continuation);
    }

    /**
     * A still-valid parsed token goes straight to the callback and nothing else happens; otherwise
     * only its refresh token is sent to the backend, with the caller's callback wrapped in a
     * TokenRefreshCallback.
     */
    public final void handleTokenRequest(String tokenJson, TokenCallback callback) {
        Checks.checkNotEmpty(tokenJson);
        SecureToken token = SecureToken.parse(tokenJson);
        if (token.isValid()) {
            callback.onSuccess(token);
            return;
        }
        String refreshToken = token.refreshToken;
        AuthBackend backend = (AuthBackend) this.target;
        TokenRefreshRequest request = new TokenRefreshRequest(refreshToken);
        backend.refreshToken(request, new TokenRefreshCallback(callback));
    }

    /**
     * The null check runs before the backend call, so a null listener fails here rather than later
     * inside the result callback.
     */
    public final void submitRequest(CredentialRequest request, com.android.billingclient.api.v0_2 listener) {
        Objects.requireNonNull(listener, "null reference");
        ((AuthBackend) this.target).verifyCredential(request, new CredentialResultCallback(this, listener));
    }

    /**
     * Only the access token goes into the lookup request; the full token and all other arguments
     * are handed to AccountLookupCallback along with the callback and listener.
     */
    public final void sendTokenRequest(SecureToken token, String userId, String userInfo, Boolean newUser, PendingCredential credential, com.android.billingclient.api.v0_2 listener, TokenCallback callback) {
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(listener, "null reference");
        String accessToken = token.accessToken;
        AccountLookupRequest request = new AccountLookupRequest(accessToken);
        ((AuthBackend) this.target).lookupAccount(request, new AccountLookupCallback(callback, userInfo, userId, newUser, credential, listener, token));
    }

    @Override
    public final Object get() {
        ApiDependencies apiDependencies = (ApiDependencies) target;
        Objects.requireNonNull(apiDependencies);
        ApiClient yoReq = ApiClient.create();
        Objects.requireNonNull(yoReq, "Cannot return null from a non-@Nullable @Provides method");
        return yoReq;
    }

    public CredentialHandler(AuthBackend backend) {
        this.target = backend;
    }
    
    public CredentialHandler(ApiServiceHolder apiServiceHolder) {
        this.target = apiServiceHolder;
    }
    /**
     * Has two exits: failures go straight to the listener and stop there, while success continues
     * through sendTokenRequest to the backend account lookup.
     */
    public static void handleCredentialResult(CredentialHandler handler, CredentialResponse response, com.android.billingclient.api.v0_2 listener, TokenCallback callback) {
            // A pending confirmation or any error message is reported as a failure
            boolean failure = response.needsConfirmation;
            if (!failure) {
                if (!TextUtils.isEmpty(response.errorMessage)) {
                    failure = true;
                }
            }
            boolean failed = failure;

            if (failed) {
                PendingCredential credential = response.credential();
                String email = response.email;
                String tenantId = response.tenantId;
                Status status;
                if (response.needsConfirmation) {
                    // needsConfirmation takes precedence: when it is set, status code 17012 is
                    // used even if errorMessage is also non-empty.
                    status = new Status(17012, null);
                } else {
                    status = StatusMapper.fromMessage(response.errorMessage);
                }
                CredentialFailure reqResult = new CredentialFailure(status, credential, email, tenantId);
                Objects.requireNonNull(listener);
                // A RemoteException while delivering the failure is logged and swallowed, so this
                // method always returns normally on the failure path.
                try {
                    ((CredentialResultListener) listener.a).onFailure(reqResult);
                } catch (RemoteException e) {
                    ((ErrorLogger) listener.b).log("RemoteException when sending failure result with credential", e);
                }
            } else {
                // The token type is fixed to "Bearer", and expiresIn is boxed as a Long; e.g. a
                // response with expiresIn 3600 yields a token carrying 3600L.
                SecureToken tokenReq = new SecureToken(response.refreshToken, response.accessToken, Long.valueOf(response.expiresIn), "Bearer");
                
                handler.sendTokenRequest(tokenReq, response.userId, response.userInfo, response.newUser, response.credential(), listener, callback);
            }
    }

    /**
     * Shortcut for callers that have neither a user id nor a pending credential: both are passed
     * on as null.
     */
    public static void sendSimple(CredentialHandler handler, SecureToken token, String userInfo, Boolean newUser, com.android.billingclient.api.v0_2 listener, TokenCallback callback) {
            handler.sendTokenRequest(token, null, userInfo, newUser, null, listener, callback);
    }
}
