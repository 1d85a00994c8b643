/*
 * The host's part, not the app's: Robolectric plays the phone. Phone starts the backend stand-in,
 * points the HTTP proxy at it, launches activities as Android would, and taps, types and reads the
 * screen. The Device command loop and the tests drive it.
 */
package com.lanmelor.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmelor.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Phone {

    public final StandInServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> pausedOnly = new java.util.HashSet<>();
    private final Map<android.webkit.WebView, String> pageUrls = new java.util.WeakHashMap<>();
    private final Map<android.webkit.WebView, String> finishedPages = new java.util.WeakHashMap<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private int toastsSeen;

    public Phone(PrintStream out) throws IOException {
        server = new StandInServer(out);
        int port = server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Opens an activity as its launcher or caller would. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        requestCodes.add(-1);
        intents.add(intent);
        settle(300);
        return top();
    }

    private String otherApp;
    /** The activity, intent and request code of the latest other-app screen asked for a result. */
    private Object[] picking;
    /** The phone's gallery: paths of the pictures and videos picked so far, by media id. */
    private final List<String> gallery = new ArrayList<>();

    /**
     * Answers the other app's screen that the app asked for a result (the gallery picker) with a new
     * file of the phone's gallery: a picture (.jpg/.png) or a short video (.mp4), as a media content
     * address whose DATA column is the file's path.
     */
    public void pick(String name) throws IOException {
        if (picking == null) {
            throw new IllegalStateException("no screen asks for a pick");
        }
        if (gallery.isEmpty()) {
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new Gallery());
        }
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        boolean video = name.endsWith(".mp4");
        if (video) {
            // Its size, length and first frame, for the thumbnail the app makes.
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, picture);
        }
        gallery.add(file.getPath());
        android.net.Uri uri = android.net.Uri.parse("content://media/external/" + (video ? "video" : "images") + "/media/" + gallery.size());
        Shadows.shadowOf((Activity) picking[0]).receiveResult((Intent) picking[1], Activity.RESULT_OK, new Intent().setData(uri));
        picking = null;
        otherApp = null;
        settle(300);
    }

    /** The media provider of the phone's gallery. */
    private class Gallery extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data"});
            int id = Integer.parseInt(uri.getLastPathSegment());
            if (id >= 1 && id <= gallery.size()) {
                cursor.addRow(new Object[]{gallery.get(id - 1)});
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets main-thread work, answers from the server and delayed posts run, for about the given time,
     * starting the activities that were started and closing the ones that finished.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            follow();
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        follow();
        finishPageLoad();
    }

    /** The page a web view was told to load has loaded: its client hears so, once. */
    private void finishPageLoad() {
        android.webkit.WebView web = stack.isEmpty() ? null : webView(window());
        org.robolectric.shadows.ShadowWebView shadow = web == null ? null : Shadows.shadowOf(web);
        String url = shadow == null ? null : shadow.getLastLoadedUrl();
        if (url != null && url.startsWith("http") && !url.equals(finishedPages.get(web)) && shadow.getWebViewClient() != null) {
            finishedPages.put(web, url);
            pageUrls.put(web, url);
            shadow.getWebViewClient().onPageFinished(web, url);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void follow() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity shadow = Shadows.shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            if (forResult != null) {
                shadow.getNextStartedActivity();
                start(forResult.intent, forResult.requestCode);
                return;
            }
            Intent started = shadow.getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                start(started, -1);
                return;
            }

        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> finished = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            Intent intent = intents.remove(i);
            ShadowActivity shadow = Shadows.shadowOf(finished.get());
            finished.pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) {
                if (requestCode >= 0) {
                    Shadows.shadowOf(top()).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                if (pausedOnly.remove(back)) {
                    back.resume();
                } else {
                    back.restart().resume();
                }
            }
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            Intent asked = intent;
            android.content.pm.ResolveInfo own = intent.getComponent() == null ? org.robolectric.RuntimeEnvironment.getApplication()
                    .getPackageManager().resolveActivity(intent, 0) : null;
            if (own != null && own.activityInfo != null && own.activityInfo.packageName.equals(org.robolectric.RuntimeEnvironment.getApplication().getPackageName())) {
                // A link that one of the app's own screens declares (a deep link).
                intent = new Intent(intent).setClassName(own.activityInfo.packageName, own.activityInfo.name);
            }
            if (intent.getComponent() == null) {
                // Another app's screen (share sheet, dialer): only named on the next screen.
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = inner != null ? inner : intent;
                otherApp = shown.getAction() + " " + (shown.getData() != null ? shown.getData() : shown.getStringExtra(Intent.EXTRA_TEXT));
                if (requestCode >= 0) {
                    picking = new Object[]{top(), intent, requestCode};
                }
                return;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
            // A floating window (a dialog-themed activity) leaves the one below it visible: paused, not stopped.
            if (below != null && started.get().getWindow().isFloating()) {
                pausedOnly.add(below);
            } else if (below != null) {
                below.stop();
            }
            stack.add(started);
            requestCodes.add(requestCode);
            intents.add(asked);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup window on the screen, or null. */
    private static android.widget.PopupWindow openPopup() {
        android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The dialog on the screen, or null. */
    private static Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The window a person sees: an open popup or dialog, else the top activity. */
    private View window() {
        if (openPopup() != null) {
            return openPopup().getContentView();
        }
        if (openDialog() != null) {
            return openDialog().getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** A visible view whose id name or shown text is the given one. */
    public View find(String idOrText) {
        View found = find(window(), idOrText);
        if (found == null) {
            throw new IllegalArgumentException("nothing on the screen is called " + idOrText);
        }
        return found;
    }

    private static View find(View view, String idOrText) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence label = label(view);
        // What one typed into a field is not a label to find it by.
        if (idOrText.equals(idName(view)) || (label != null && !(view instanceof EditText) && idOrText.equals(label.toString().replace('\n', ' ')))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view, or the nearest clickable view holding it. */
    public void tap(String idOrText) {
        View view = find(idOrText);
        if (view instanceof android.support.v4.view.ViewPager && !view.isClickable()) {
            // A pager (a banner) hears the tap on the page it shows.
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    view = pager.getChildAt(i);
                }
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new IllegalStateException(idOrText + " is disabled: the tap does nothing");
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            // A row of a list (a dialog's choices): the list hears the tap.
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (!view.hasOnClickListeners() && link(view) != null) {
            // A link in a text: the finger lands on the link.
            link(view).onClick(view);
        } else {
            view.performClick();
        }
        settle(1500);
    }

    /** The first link in a view's text, if it is a text with one. */
    private static android.text.style.ClickableSpan link(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        android.text.style.ClickableSpan[] links = text instanceof android.text.Spanned
                ? ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class) : new android.text.style.ClickableSpan[0];
        return links.length > 0 ? links[0] : null;
    }

    /** Holds a finger on a view, or the nearest long-clickable view holding it. */
    public void hold(String idOrText) {
        View view = find(idOrText);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        settle(1500);
    }

    /**
     * Plays the script of the page shown in the web view: its form is posted to the page's own
     * address (fields as name=value), then the page calls the app's "android" bridge method with
     * the other words as its arguments.
     */
    public void page(String method, String... fields) throws Exception {
        android.webkit.WebView web = webView(window());
        org.robolectric.shadows.ShadowWebView shadow = Shadows.shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // Words with '=' are the form's fields; the others are the bridge method's arguments.
        List<String> all = new ArrayList<>();
        List<String> args = new ArrayList<>();
        for (String field : fields) {
            (field.contains("=") ? all : args).add(field);
        }
        if (url.startsWith("javascript:")) {
            // What the app handed the page's script goes back with its form.
            all.add("script=" + url.substring("javascript:".length()));
            url = pageUrls.get(web);
        } else {
            pageUrls.put(web, url);
        }
        StringBuilder form = new StringBuilder();
        for (String field : all) {
            int eq = field.indexOf('=');
            form.append(form.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(field.substring(0, eq), "UTF-8"))
                    .append('=').append(java.net.URLEncoder.encode(field.substring(eq + 1), "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        connection.getInputStream().close();
        Object bridge = shadow.getJavascriptInterface("android");
        for (java.lang.reflect.Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    Class<?> type = candidate.getParameterTypes()[i];
                    values[i] = type == int.class ? Integer.valueOf(args.get(i)) : type == double.class ? Double.valueOf(args.get(i)) : args.get(i);
                }
                candidate.invoke(bridge, values);
                break;
            }
        }
        settle(1500);
    }

    private static android.webkit.WebView webView(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Swipes a pager to its next page, or a list half a screen on. */
    public void swipe(String id) {
        View view = find(id);
        if (view instanceof android.support.v7.widget.RecyclerView) {
            view.scrollBy(0, view.getHeight() / 2);
        } else {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
        settle(300);
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle(800);
    }

    /** The permission request the top activity is waiting on, or null. */
    public ShadowActivity.PermissionsRequest permissionRequest() {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(top()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    private ShadowActivity.PermissionsRequest answered;

    /** The phone's position fix (its GPS): what a location request reports from now on. */
    public void locate(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle(300);
    }

    private android.net.NetworkInfo network;

    /** Takes the phone's network away (the app sees no connection and its requests fail), or gives it back. */
    public void network(boolean on) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        Shadows.shadowOf(manager).setActiveNetworkInfo(on ? network : null);
        server.reachable = on;
    }

    /** Answers the permission prompt as the person chooses. */
    public void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = permissionRequest();
        if (request == null) {
            throw new IllegalStateException("no permission is being asked for");
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            Shadows.shadowOf(top().getApplication()).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(1500);
    }

    /** Pulls a list down to refresh it. */
    public void pull(String id) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) find(id);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle(1500);
    }

    public void back() {
        if (openPopup() != null) {
            openPopup().dismiss();
        } else if (openDialog() != null) {
            openDialog().cancel();
        } else {
            top().onBackPressed();
        }
        settle(800);
    }

    /** What the screen shows: the activity, then one line per visible view with its id, type and text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== ").append(top().getClass().getSimpleName()).append('\n');
        // Every toast shown since the last screen.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            List<android.widget.Toast> toasts = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toastsSeen < toasts.size(); toastsSeen++) {
                sb.append("toast: ").append(toastText(toasts.get(toastsSeen))).append('\n');
            }
        }
        if (otherApp != null) {
            sb.append("other app: ").append(otherApp).append('\n');
            otherApp = null;
        }
        ShadowActivity.PermissionsRequest request = permissionRequest();
        if (request != null) {
            sb.append("permission prompt (allow / deny): ").append(String.join(", ", request.requestedPermissions)).append('\n');
        }
        if (openPopup() != null) {
            sb.append("popup (back closes it):\n");
        } else if (openDialog() != null) {
            sb.append("dialog:\n");
        }
        describe(window(), sb, "");
        return sb.toString();
    }

    private static String toastText(android.widget.Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(Shadows.shadowOf(toast)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a person reads on a view: its text, or the description of a picture. */
    private static CharSequence label(View view) {
        return view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
    }

    private static void describe(View view, StringBuilder sb, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = label(view);
        boolean leaf = !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
        if (id != null || (text != null && text.length() > 0) || (leaf && view.isClickable())) {
            sb.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            if (!view.isEnabled()) {
                sb.append(" (disabled)");
            }
            if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
                sb.append(" (checked)");
            }
            if (view instanceof android.webkit.WebView) {
                // The page (or the script the app handed it) last loaded.
                sb.append(" <").append(Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl()).append('>');
            }
            if (view instanceof android.support.v4.view.ViewPager && ((android.support.v4.view.ViewPager) view).getAdapter() != null) {
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
                sb.append(" (page ").append(pager.getCurrentItem() + 1).append(" of ").append(pager.getAdapter().getCount()).append(')');
            }
            sb.append('\n');
            indent = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), sb, indent);
            }
        }
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes a PNG of the screen. */
    public void shot(String file) throws IOException {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
