package com.belvivia.www.pharmacist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in, waiting for answers, logging in through the login screen, screen helpers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The backend stand-in (started on first use), reset; call from @Before. */
    public static StubBackend backend() {
        StubBackend backend = StubBackend.get();
        backend.reset();
        return backend;
    }

    /** Runs the main looper (answers are delivered there) until done, for at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Logs in on the login screen, as a user does, and waits until the session is stored. */
    public static LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.ce_account, phone);
        type(activity, R.id.ce_pwd, pwd);
        click(activity, R.id.btn_login);
        await(activity::isFinishing);
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((CancelEditView) activity.findViewById(id)).getEditText().setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (RxToast shows its text in a TextView set as the toast's view), or null. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : String.valueOf(((android.widget.TextView) toast.getView()).getText());
    }

    /** The text of the TextView with the given id on the screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the given id in parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Checks that the intent starts the given activity and opens it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the item with the given text in the latest SingleListDialog. */
    public static void pick(String tag) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TagBean) list.getAdapter().getItem(i)).tag.equals(tag)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no item " + tag);
    }

    /** Taps the bottom tab at index of the main screen. */
    public static void tab(MainActivity main, int index) {
        assertTrue(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(index).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Forgets the activities started so far (they are recorded app-wide). */
    public static void drain(Activity activity) {
        while (nextStarted(activity) != null) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** The number of items in the screen's R.id.recyclerView (0 before it has an adapter). */
    public static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Calls the stand-in's API with the session's token, as another device of the same user would; returns the body. */
    public static String api(String action, String query) {
        String url = StubBackend.get().baseUrl() + "/api/" + action + "?token=" + GlobalParams.sToken + "&" + query;
        try (InputStream in = new URL(url).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("\"code\":1"));
            return body;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
