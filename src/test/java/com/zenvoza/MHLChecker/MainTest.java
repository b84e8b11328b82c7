/*
 * Robolectric tests that launch the main activity and check what it shows, sends and asks for. The
 * checks read main's public wrapper fields, Robolectric's shadows, and the lines logged under the
 * tags "B4A", "Ads" and "MobclickAgent". freshProcess resets main's statics and the ad classes'
 * fill switches before every test, so each first launch acts as the first activity of a new
 * process. Tests that want an ad filled set its switch before the launch or the event that should
 * load it. A dialog that main opens waits inside Msgbox.showAndWait for its answer, so answer must
 * be called before the key, click or resume that opens it.
 */
package com.zenvoza.MHLChecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The expected shortcut targets PKG + ".main", and the analytics lines end with PKG.
	 */
	static final String PKG = "com.zenvoza.MHLChecker";
	/**
	 * The application that main runs in; its package manager, wifi service and sent broadcasts are
	 * what the tests inspect.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	/** Each test starts a fresh process: main's statics and the stand-ins' fill as at process start. */
	@Before
	public void freshProcess() throws Exception {
		main.isFirst = true;
		// processGlobalsRun is private, so reflection clears it, and as a static field it is set
		// with a null target.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// Clearing these keeps an activity from an earlier test from reaching the next launch;
		// secondCreationFinishesThePausedFirst needs the paused earlier activity of its own test
		// to be the one finished.
		main.mostCurrent = null;
		main.previousOne = null;
		// By default nothing fills: no interstitial loads and the native ad errors.
		// nativeAdErrorShowsTheBanner and noFillFallsBackToTheFloorUnitAndStops rely on this with
		// no setup of their own.
		InterstitialAd.fill = false;
		NativeAd.fill = null;
	}

	/**
	 * The default locale is JVM-wide, so the change made by chineseLocaleGetsChineseTexts would
	 * otherwise carry into later tests.
	 */
	@After
	public void defaultLocale() {
		Locale.setDefault(Locale.US);
	}

	/**
	 * setup() drives create, start, post-create, resume and visible. idle then runs what was
	 * posted to the main looper, such as ad callbacks, so the fields are filled when the
	 * controller returns.
	 */
	static ActivityController<main> launch() {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		return c;
	}

	static void idle() {
		// This runs only tasks that fall due within the next 100 ms of the paused main looper;
		// anything delayed longer stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Gives the messages logged under the tag in this test, in order.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	static long count(String tag, String message) {
		// Counts exact matches only, so the tests can check that an event was raised exactly once.
		return logs(tag).stream().filter(message::equals).count();
	}

	/**
	 * Works for buttons too, since ButtonWrapper extends LabelWrapper.
	 */
	static String text(anywheresoftware.b4a.objects.LabelWrapper label) {
		return label.getObject().getText().toString();
	}

	/** Answers the next modal dialog with the button, once it shows within 1000 turns of the looper; gives the dialog. */
	static AlertDialog[] answer(final int button) {
		// A one-slot array hands the dialog back after answer has returned; the slot stays null if
		// no dialog shows.
		final AlertDialog[] shown = new AlertDialog[1];
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			// Counts the re-posts; after 1000 the poller gives up.
			int turns;

			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// When no dialog is showing yet, the poller re-posts itself. That lets other
				// messages run, and the nested loop in Msgbox.showAndWait reaches the poller again
				// on a later turn.
				if (d == null || !d.isShowing()) {
					if (++turns < 1000)
						handler.post(this);
					return;
				}
				shown[0] = d;
				// The click calls the listener that Msgbox attached, which stores the answer and
				// ends the nested wait loop.
				d.getButton(button).performClick();
			}
		});
		return shown;
	}

	static void key(main m, int keyCode) {
		// Sends only the key-down event; idle then runs what main posted in reaction.
		m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle();
	}

	static boolean adLoaded(main m) throws Exception {
		// Calls isLoaded with no arguments through RunMethod and unboxes the result, which is
		// assumed to be a Boolean.
		return (Boolean) m._ginterstitialad.RunMethod("isLoaded", null);
	}

	@Test
	public void mainScreen() {
		main m = launch().get();
		assertEquals("Check MHL(HDMI)", text(m._button1));
		assertEquals("More", text(m._button2));
		// The lines are joined by CRLF with a trailing one. Every field comes from Build except
		// the API line, which is fixed at 35 in the expectation.
		assertEquals("Brand Name: " + Build.BRAND + "\r\nModel Name: " + Build.MODEL + "\r\nManufacturer: " + Build.MANUFACTURER
				+ "\r\nProduct: " + Build.PRODUCT + "\r\nDevice: " + Build.DEVICE + "\r\nAPI: 35\r\n", text(m._label1));
		assertFalse(m.isFinishing());
	}

	@Test
	public void chineseLocaleGetsChineseTexts() {
		// The locale is set before launch, so main's texts and _yestext are chosen in Chinese.
		Locale.setDefault(Locale.CHINA);
		main m = launch().get();
		assertEquals("\u68c0\u67e5\u662f\u5426\u652f\u6301MHL", text(m._button1));
		assertEquals("\u63a8\u8350", text(m._button2));
		assertEquals("\u662f", main._yestext);
	}

	@Test
	public void otherApplicationLabelFinishes() throws Exception {
		// Only the installed label of PKG changes before launch; the launched activity must finish
		// itself.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).applicationInfo.nonLocalizedLabel = "Other";
		assertTrue(launch().get().isFinishing());
	}

	@Test
	public void wifiIsSwitchedOn() {
		WifiManager wifi = (WifiManager) app.getSystemService(WifiManager.class);
		// Wifi is turned off first, so switching it on at launch can be seen.
		wifi.setWifiEnabled(false);
		launch();
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void shortcutIsInstalledOnce() {
		// Two launches in one test must send the install-shortcut broadcast only once. The
		// shortcut carries a name, a launch intent for PKG/.main and an icon 48 pixels wide.
		launch();
		launch();
		List<Intent> sent = shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
		assertEquals(1, sent.size());
		Intent shortcut = sent.get(0);
		assertEquals("MHL Checker", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(new ComponentName(PKG, PKG + ".main"),
				((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent());
		assertEquals(48, ((Bitmap) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON)).getWidth());
	}

	@Test
	public void checkMhlWithoutTheSysFiles() {
		main m = launch().get();
		// Under Robolectric nothing that marks MHL support is found, so button1's click shows the
		// "can't support" text.
		m._button1.getObject().performClick();
		assertEquals("Sorry , Your mobile can't support MHL (HDMI)! ", text(m._label1));
	}

	@Test
	public void moreOpensTheStore() {
		main m = launch().get();
		m._button2.getObject().performClick();
		// The store page is opened as a VIEW intent, seen as the next activity started from m;
		// btn2_click must be reported once.
		Intent browser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", browser.getDataString());
		assertEquals(1, count("MobclickAgent", "onEvent btn2_click"));
	}

	@Test
	public void backAsksBeforeExit() {
		main m = launch().get();
		// No interstitial is loaded, so back goes straight to the exit question. Answering
		// positive (Exit) must finish the activity; the negative button reads "More APP!".
		AlertDialog[] dialog = answer(DialogInterface.BUTTON_POSITIVE);
		key(m, KeyEvent.KEYCODE_BACK);
		assertEquals("Exit the MHL Checker?", shadowOf(dialog[0]).getMessage().toString());
		assertEquals("Exit", shadowOf(dialog[0]).getTitle().toString());
		assertEquals("More APP!", dialog[0].getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertTrue(m.isFinishing());
	}

	@Test
	public void moreAppInExitDialogShowsTheAdLoadedMeanwhile() {
		main m = launch().get();
		// fill turns on only after launch, so back finds no ad and asks. The negative answer must
		// show an interstitial, logged from the third unit, while the activity stays open.
		InterstitialAd.fill = true;
		answer(DialogInterface.BUTTON_NEGATIVE);
		key(m, KeyEvent.KEYCODE_BACK);
		assertFalse(m.isFinishing());
		assertEquals(1, count("MobclickAgent", "onEvent back_click"));
		assertEquals(1, count("Ads", "interstitial show ca-app-pub-0000000000000000/0000000003"));
	}

	@Test
	public void backShowsALoadedAdThenAsksOnResume() throws Exception {
		InterstitialAd.fill = true;
		ActivityController<main> c = launch();
		// With an ad loaded at launch, back shows the ad instead of the dialog, and the
		// interstitial then reports not loaded.
		key(c.get(), KeyEvent.KEYCODE_BACK);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(adLoaded(c.get()));
		// Queued before pause and resume, because the exit question opens during that resume and
		// blocks it.
		AlertDialog[] dialog = answer(DialogInterface.BUTTON_POSITIVE);
		c.pause().resume();
		idle();
		assertNotNull(dialog[0]);
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void menuShowsALoadedAd() throws Exception {
		InterstitialAd.fill = true;
		main m = launch().get();
		assertTrue(adLoaded(m));
		// Menu shows the loaded ad, after which it reports not loaded, and menu_click is reported
		// once.
		key(m, KeyEvent.KEYCODE_MENU);
		assertFalse(adLoaded(m));
		assertEquals(1, count("MobclickAgent", "onEvent menu_click"));
	}

	@Test
	public void laterResumeShowsALoadedAd() throws Exception {
		InterstitialAd.fill = true;
		ActivityController<main> c = launch();
		assertTrue(adLoaded(c.get()));
		// A pause and resume with an ad loaded must show the first unit's ad exactly once.
		c.pause().resume();
		idle();
		assertEquals(1, count("Ads", "interstitial show ca-app-pub-0000000000000000/0000000001"));
	}

	@Test
	public void noFillFallsBackToTheFloorUnitAndStops() throws Exception {
		launch();
		// With no fill, one launch tries the three units in this order and loads nothing more.
		assertEquals(List.of("interstitial load ca-app-pub-0000000000000000/0000000001",
				"interstitial load ca-app-pub-0000000000000000/0000000002",
				"interstitial load ca-app-pub-0000000000000000/0000000003"), logs("Ads").stream()
				.filter(s -> s.startsWith("interstitial")).collect(Collectors.toList()));
		// The subs are static and are called directly: after this error the count reads 3, and the
		// finish event sets it back to 0.
		main._aderror_fire(2);
		assertEquals(3, main._aderrorcount);
		main._adfinish_fire(0);
		assertEquals(0, main._aderrorcount);
	}

	@Test
	public void nativeAdFillsBothPanels() {
		// The four strings fill title, body, call to action and social context, in that order.
		NativeAd.fill = new String[] { "Title", "Body", "Install", "Friends" };
		main m = launch().get();
		assertEquals("Title", text(m._nativeadtitle));
		assertEquals("Body", text(m._nativeadbody));
		assertEquals("Install", text(m._nativeadcalltoaction));
		assertEquals("Friends", text(m._nativeadsocialcontext));
		assertEquals("Sponsored", text(m._nativesponsored));
		assertEquals(View.VISIBLE, m._panel1.getObject().getVisibility());
		assertEquals(View.VISIBLE, m._panel2.getObject().getVisibility());
		// The banner is hidden as INVISIBLE, not GONE, while both panels show.
		assertEquals(View.INVISIBLE, ((View) m._abannerad.getObject()).getVisibility());
		ViewGroup panel2 = m._panel2.getObject();
		// In panel2 the sponsored label must be the last child, and two of children 1 to 3 must be
		// the media view and the AdChoices view.
		assertTrue(panel2.getChildAt(panel2.getChildCount() - 1) == m._nativesponsored.getObject());
		assertEquals(2, List.of(panel2.getChildAt(1), panel2.getChildAt(2), panel2.getChildAt(3)).stream()
				.filter(v -> v instanceof MediaView || v instanceof AdChoicesView).count());
		m._nativeadcalltoaction.getObject().performClick();
		assertEquals(1, count("MobclickAgent", "onEvent fb_load"));
		assertEquals(1, count("MobclickAgent", "onEvent fb_click"));
	}

	@Test
	public void nativeAdErrorShowsTheBanner() {
		main m = launch().get();
		// With fill left null the native ad errors: panel1 is GONE, panel2 and the banner show,
		// and fb_error is reported once.
		assertEquals(View.GONE, m._panel1.getObject().getVisibility());
		assertEquals(View.VISIBLE, m._panel2.getObject().getVisibility());
		assertEquals(View.VISIBLE, ((View) m._abannerad.getObject()).getVisibility());
		assertEquals(1, count("MobclickAgent", "onEvent fb_error"));
	}

	@Test
	public void bannerIsPausedResumedAndDestroyedOnClose() {
		ActivityController<main> c = launch();
		c.pause();
		assertEquals(1, count("Ads", "banner pause"));
		assertEquals(0, count("Ads", "banner destroy"));
		c.resume();
		idle();
		// Two resumes are counted: one from launch and one from this resume.
		assertEquals(2, count("Ads", "banner resume"));
		c.get().finish();
		// Only a pause while the activity is finishing destroys the banner; the earlier pause did
		// not.
		c.pause();
		assertEquals(1, count("Ads", "banner destroy"));
	}

	@Test
	public void analyticsRunsThroughTheStandIn() {
		launch().pause();
		assertEquals(1, count("MobclickAgent", "onResume " + PKG));
		assertEquals(1, count("MobclickAgent", "onPause " + PKG));
		// "No UM" must never be logged, while each analytics call is logged once with the package
		// name.
		assertEquals(0, count("B4A", "No UM"));
	}

	@Test
	public void batchOfNativeAdsReportsToFbEvent() throws Exception {
		launch();
		// Asks for a batch of 5 native ads; with no fill the error reaches FB Event as onAdError,
		// logged once.
		main._loadfacebooknativeads();
		idle();
		assertEquals(1, count("Ads", "native ads load of 5"));
		assertEquals(1, count("B4A", "FB Event:onAdError"));
	}

	@Test
	public void secondCreationFinishesThePausedFirst() {
		ActivityController<main> first = launch();
		first.pause();
		// The first activity is paused and a second one is created. The first must then be
		// finishing, and the Create lines show isFirst true, then false, since only freshProcess
		// resets isFirst.
		launch();
		assertTrue(first.get().isFinishing());
		assertEquals(1, count("B4A", "** Activity (main) Create, isFirst = true **"));
		assertEquals(1, count("B4A", "** Activity (main) Create, isFirst = false **"));
	}

	@Test
	public void resumeAfterPauseRaisesResumeOnce() {
		ActivityController<main> c = launch();
		// Resume must be logged twice in all, once from launch and once from this resume, so the
		// resume after a pause raises it only once.
		c.pause().resume();
		idle();
		assertEquals(2, count("B4A", "** Activity (main) Resume **"));
	}
}
