package com.lanmelor.app;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.lanmelor.app.welcome.AppEntranceActivity;
import com.lanmelor.device.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintStream;

/**
 * Runs the app on the Robolectric phone with the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Phone phone;

    @Before
    public void startPhone() throws Exception {
        phone = new Phone(new PrintStream(System.out, true, "UTF-8"));
    }

    @After
    public void stopPhone() {
        phone.server.stop();
    }

    /** Launches the app from its launcher icon. */
    protected void launchApp() throws Exception {
        phone.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), AppEntranceActivity.class)));
    }

    protected void markGuideSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppEntranceActivity.APP_SYSTEM_PARAM, 0)
                .edit().putBoolean("isFirst", false).apply();
    }

    protected String text(String id) {
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }

    /** Logs in on the open login screen (every seeded password is 123456). */
    protected void logIn(String number) {
        phone.type("phone_edt", number);
        phone.type("pass_edt", "123456");
        phone.tap("login_txt");
    }

    /** Logs in from the mine tab's entry. */
    protected void logInFromMine(String number) {
        phone.tap("rb_main_mine");
        phone.tap("tv_mine_login");
        logIn(number);
    }

    protected boolean shows(String idOrText) {
        try {
            return phone.find(idOrText).getVisibility() == View.VISIBLE;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Sets the banner to a page, lets it come to rest there (again if a reload reset it), and taps it. */
    protected void tapBanner(int page) {
        int tries = 0;
        do {
            ((android.support.v4.view.ViewPager) phone.find("banner")).setCurrentItem(page);
            phone.settle(300);
        } while (((android.support.v4.view.ViewPager) phone.find("banner")).getCurrentItem() != page && ++tries < 5);
        phone.tap("banner");
    }
}
