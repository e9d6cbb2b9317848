package com.raltavex.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, run by the README's start command: under Robolectric it launches the activity
 * that the manifest's launcher intent names, saves target/screen.png and prints the texts on the
 * screen. With -Dpick=N it then taps grid cell N, saves the show screen as target/pick.png, taps
 * the picture once and prints the name of the raw sound that played.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    /** Every MediaPlayer made since the last host() call, in order. */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** MediaPlayer decodes nothing here: the host says each sound lasts half a second. */
    static Context host() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static ActivityController<? extends Activity> launcher() throws Exception {
        Context context = host();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Picks grid cell position as a tap would, and returns the intent it starts. */
    static Intent pick(Activity main, int position) {
        GridView grid = main.findViewById(R.id.list_weapon_grid3);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        Activity main = launcher().get();
        save(main, "screen");
        printTexts(main.getWindow().getDecorView());
        String pick = System.getProperty("pick");
        if (pick == null) {
            return;
        }
        Activity show = launch(pick(main, Integer.parseInt(pick))).get();
        save(show, "pick");
        show.findViewById(R.id.weapon_img).performClick();
        int played = players.get(players.size() - 1).getSourceResId();
        System.out.println("played raw/" + main.getResources().getResourceEntryName(played));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/" + name + ".png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
