/*
 * Launches main as the tests do, prints the texts of button1, button2 and label1, and draws the
 * whole window into a PNG. NATIVE graphics mode makes the drawing produce real pixels. The file
 * path is relative to the working directory, so a missing target folder makes the write throw.
 */
package com.zenvoza.MHLChecker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: runs main as Android launches it, prints what the screen shows and draws it to target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		main m = MainTest.launch().get();
		System.out.println("button1: " + m._button1.getObject().getText());
		System.out.println("button2: " + m._button2.getObject().getText());
		System.out.println("label1:\n" + m._label1.getObject().getText());
		View window = m.getWindow().getDecorView();
		// The decor view was laid out during launch, so it has the window's size; a width or
		// height of zero would make createBitmap throw.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/main.png");
	}
}
