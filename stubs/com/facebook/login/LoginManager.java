/*
 * Stand-in for Facebook Login's LoginManager (com.facebook.android:facebook-login), compiled over
 * the served library's class; the rest of the library is the served one. Facebook's login dialog
 * needs Facebook's servers, which can't be had here, so logInWithReadPermissions() stands for the
 * user approving this app: it makes an access token for this device's account with the permissions
 * asked for, makes it the current token and hands the registered callback the result. The
 * station's sign-in takes the token as the identity.
 */
package com.facebook.login;

import android.app.Activity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String DEVICE_TOKEN = UUID.randomUUID().toString();
    private static final String DEVICE_USER_ID = "device";

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
            callback = null;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken(DEVICE_TOKEN, FacebookSdk.getApplicationId(), DEVICE_USER_ID,
                permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), Collections.emptySet()));
        }
    }
}
