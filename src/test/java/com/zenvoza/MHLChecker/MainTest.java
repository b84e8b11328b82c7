package com.zenvoza.MHLChecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void freshProcess() throws Exception {
		main.isFirst = true;
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		main.mostCurrent = null;
		main.previousOne = null;
	}

	static ActivityController<main> launch() {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		return c;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void mainScreen() {
		main m = launch().get();
		assertEquals("Check MHL(HDMI)", m._button1.getObject().getText().toString());
		assertEquals("More", m._button2.getObject().getText().toString());
		String label = m._label1.getObject().getText().toString();
		System.out.println(label);
		assertTrue(label.endsWith("API: 35\r\n"));
	}
}
