/*
 * Stand-in for Twitter Kit's sign-in (see TwitterCore). Twitter's authorisation can't be had
 * here, so authorize() stands for the user approving this app: it hands back a session for this
 * device's account, whose token the station's sign-in takes as the identity.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterSession;
import java.util.UUID;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;
    private static final TwitterSession DEVICE_ACCOUNT = new TwitterSession(
            new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString()),
            1L, "device");

    public TwitterAuthClient() {
        Twitter.checkInitialized();
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.success(new Result<>(DEVICE_ACCOUNT));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
