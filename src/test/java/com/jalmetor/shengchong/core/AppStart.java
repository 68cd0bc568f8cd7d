/*
 * Starts the stub gateway on a free port and points AppConfig.apiUrl at it. It then launches the
 * activity named by the package's launch intent and lets the main looper run. Next it prints the
 * visible texts and renders the decor view into a PNG. The gateway is stopped in the finally block
 * whatever happens in between.
 */
package com.jalmetor.shengchong.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.shengchong.api.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubgateway.StubGateway;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the stub gateway on loopback, then the manifest's launcher activity under Robolectric,
 * as a launcher starts it; prints the screen's visible texts and writes target/app-start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; url() reports the port it chose.
        StubGateway gateway = StubGateway.start(0);
        AppConfig.apiUrl = gateway.url();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher class is read from the manifest's launch intent, so the test follows
            // whatever activity the manifest declares.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // setup() runs create through resume; idling the main looper then runs the work posted
            // during startup, such as network callbacks, before any text is read.
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("gateway: " + gateway.url());
            System.out.println("screen: " + launcher.getName());
            System.out.print(texts);

            // With NATIVE graphics mode, draw produces real pixels; the bitmap is sized to the
            // decor view's laid-out width and height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            FileOutputStream out = new FileOutputStream(png);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("picture: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            gateway.stop();
        }
    }

    /**
     * Depth-first walk that skips a view that is not VISIBLE together with its whole subtree. Each
     * TextView adds one indented line: its text, or else its hint marked "(hint)". A view with
     * neither adds nothing.
     */
    private static void collectTexts(View view, StringBuilder into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) {
                into.append("  ").append(text).append(t.getText().length() > 0 ? "" : "  (hint)").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }
}
