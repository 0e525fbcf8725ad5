/*
 * Dialog button handler that captures a manager, an id, a request, a reference string and a date
 * range when built, then forwards all six unchanged to the static com.facebook.login.b_2.e on
 * click.
 */
package app.login;

import android.content.DialogInterface;

import java.util.Date;

import q4.v_2;

public class LoginClickListener implements DialogInterface.OnClickListener {
    public final com.facebook.login.b_2 loginManager;
    public final String authId;
    public final v_2.b_2 request;
    public final String ref;
    public final Date since;
    public final Date until;


    public LoginClickListener(com.facebook.login.b_2 loginManager,
                              String authId,
                              v_2.b_2 request,
                              String ref,
                              Date since,
                              Date until) {
        this.loginManager = loginManager;
        this.authId = authId;
        this.request = request;
        this.ref = ref;
        this.since = since;
        this.until = until;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so any button using this listener triggers
        // the same call.
        com.facebook.login.b_2.e(loginManager, authId, request, ref, since, until);
    }
}
