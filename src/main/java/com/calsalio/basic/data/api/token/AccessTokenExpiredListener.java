package com.calsalio.basic.data.api.token;

import com.calsalio.basic.data.api.token.model.AuthModel;

/**
 * Lets the app refresh an expired access token itself; HeTInterceptor resends the request with the
 * returned model's token, or keeps the failed answer when null comes back.
 */
public interface AccessTokenExpiredListener {
    AuthModel accessTokenExpiredListener(boolean expired);
}
