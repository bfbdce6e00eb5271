/*
 * Robolectric tests of the launch path. The launcher intent must resolve to SplashActivity, and
 * MyApplication must have stored itself in AppUtil. The splash must then start Wel and finish in
 * two cases: after a normal setup with the main looper drained, and when it is paused and resumed
 * while the ad answer is still queued.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import demo.ui.activity.Wel;
import demo.util.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private static ActivityController<SplashActivity> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ws.kbhyqs.vivo");
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, intent);
	}

	@Test
	public void launcherStartsSdksAndOpensMainScreen() {
		SplashActivity splash = launch().setup().get();
		assertTrue(AppUtil._myapplication instanceof MyApplication);
		assertSame(RuntimeEnvironment.getApplication(), AppUtil._myapplication);
		// Runs tasks posted to the main looper, such as the stub ad SDK's no-ad answer, before the
		// next started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Wel.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashLeftAndResumedOpensMainScreen() {
		SplashActivity splash = launch().create().get();
		// called directly, so the ad's answer stays queued
		Instrumentation instrumentation = new Instrumentation();
		instrumentation.callActivityOnStart(splash);
		instrumentation.callActivityOnPause(splash);
		// Here Wel must follow from the resume after a pause, because the looper is never idled
		// and the ad answer never runs.
		instrumentation.callActivityOnResume(splash);
		assertTrue(splash.isFinishing());
		assertEquals(Wel.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
