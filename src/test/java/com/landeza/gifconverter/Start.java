/*
 * Works as a single Robolectric test used as a runner: start reads every input from system
 * properties and leaves the activity resumed, and the static print walks the resulting view
 * hierarchy depth-first, writing one line per visible view to standard output.
 */
package com.landeza.gifconverter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gifserver.GifServer;

/**
 * The start command (README): opens the manifest's launcher activity, or -Dactivity with -Duri as
 * its data, runs it to resumed, clicks the views named in -Dclick, and prints the screen. -Dgifs
 * serves that folder's GIFs through the stand-in search server the app is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String gifs = System.getProperty("gifs");
        if (gifs != null) {
            // The second argument is the server's page size, the same value RemoteSearchTest.serve
            // passes through. The property is set before any activity is built, so the app is
            // already pointed at the server when it starts.
            System.setProperty("gif.service.url", GifServer.start(new File(gifs), 20).getBaseUrl());
        }
        String name = System.getProperty("activity");
        // Without -Dactivity the package manager's launch intent is used. Both branches yield an
        // intent with a component, which the build step below reads the class name from.
        Intent intent = name == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        if (System.getProperty("uri") != null) {
            intent.setData(Uri.parse(System.getProperty("uri")));
        }
        // setup() takes the activity through create, start and resume, so views exist before any
        // click.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // With no -Dclick the default "" splits to a single empty id, so the body still runs once.
        // It clicks nothing but still drains the looper before printing.
        for (String id : System.getProperty("click", "").split(",")) {
            if (!id.isEmpty()) {
                // The id name is resolved against the app's package at runtime, so -Dclick takes
                // resource names such as "btnConvert" rather than numbers.
                activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
            }
            // Fifty rounds of a 20 ms sleep plus an idle give background work about a second of
            // real time to post results back to the main thread before the next click or the dump.
            for (int i = 0; i < 50; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        System.out.println(activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app package's resource ids, are named. For example
        // 0x7f0a0012 >>> 24 is 0x7f, while framework and generated ids fall through to no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of nesting adds two spaces, so the indentation mirrors the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
