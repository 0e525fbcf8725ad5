/*
 * Subclass of s_2 that only fixes three integer arguments and passes the application id through.
 */
package app.login;

import android.content.Context;

import q4.s_2;

public final class LoginDialog
        extends s_2 {

    public LoginDialog(Context context, String applicationId) {
        super(context, 65536, 65537, 20121101, applicationId);
    }
}
