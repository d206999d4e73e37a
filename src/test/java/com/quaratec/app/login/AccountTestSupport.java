package com.quaratec.app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.robolectric.shadows.ShadowToast;

/** What the account screens' tests share: typing, tapping and reading the toast and dialogs. */
abstract class AccountTestSupport extends AppTestSupport {

    /** A view of the screen the navigation graph shows now. */
    static View view(MainActivity activity, int id) {
        // Unlike the lists' view(), requireView fails at once if the shown fragment has no view
        // yet.
        return shown(activity).requireView().findViewById(id);
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    static void tap(MainActivity activity, int id) {
        // Does not idle the main looper; callers wait with waitUntil or waitForDestination.
        view(activity, id).performClick();
    }

    /** Fills in the login screen, agrees to the policy and taps 登录. */
    static void logIn(MainActivity activity, String phone, String password) {
        type(activity, R.AppNavIds.et_phone, phone);
        type(activity, R.AppNavIds.et_pw, password);
        tap(activity, R.AppNavIds.rb_policy);
        tap(activity, R.AppNavIds.tv_login);
    }

    /** The text of the toast shown last, or null. */
    static String toast() {
        // Works only for toasts whose view is a TextView.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Taps a button of a dialog fragment shown over the activity, found by its class. */
    static void tapDialog(MainActivity activity, Class<? extends DialogFragment> type, int id) {
        // Waits until the dialog is added and its view is made.
        waitUntil(type.getSimpleName(), () -> dialog(activity, type) != null);
        dialog(activity, type).requireView().findViewById(id).performClick();
    }

    static DialogFragment dialog(MainActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Skips a dialog of that type that is added but has no view yet.
            if (type.isInstance(f) && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
