/*
 * Runs as a test: it starts the manifest's launcher activity and waits for the intent that
 * activity starts. It then builds the screen named by that intent and prints the text of its
 * visible TextViews. Its static helpers are shared by the other tests to wait for and resolve
 * started activities.
 */
package com.application.imagestorybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric the way a launcher does, and prints the screen that the splash
 * hands over to. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Taken from the manifest's launcher entry; it is null when there is none.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup runs the activity through create, start and resume.
		Robolectric.buildActivity(activityClass(launch), launch).setup();
		Intent next = awaitStartedActivity();
		Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
	}

	/** Waits up to five seconds for an activity started from a background thread, such as the splash's. */
	static Intent awaitStartedActivity() throws InterruptedException {
		Intent next = null;
		// Polls every 100 ms, up to 50 times, and returns null if nothing has been started after
		// five seconds.
		for (int waited = 0; next == null && waited < 5000; waited += 100) {
			Thread.sleep(100);
			// getNextStartedActivity consumes the intent, so a second call will not see the same
			// start again.
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		return next;
	}

	static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		// Throws ClassNotFoundException for an unknown class name and ClassCastException if the
		// class is not an Activity.
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	private static void print(View view) {
		// Depth-first walk of the view tree; isShown also needs every ancestor to be visible, and
		// button labels print too because Button extends TextView.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
