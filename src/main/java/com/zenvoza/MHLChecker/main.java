/*
 * Runs the app's single screen as an Android activity that forwards lifecycle, key, menu and
 * permission callbacks to named event subs through a process-wide BA object, and also holds those
 * subs. The first onCreate builds processBA, and each onCreate hands a WaitForLayout poll to
 * ServiceHelper.StarterHelper, posting it itself when that call returns true. Once the layout has
 * a size, the poll builds the per-activity BA, runs the one-time process globals and the
 * per-activity globals, and raises activity_create and then activity_resume. The subs load the
 * layout, set localized texts, switch Wi-Fi on, set up banner, native and interstitial ads, show
 * device details and check sysfs files for MHL/HDMI support. Static state ties the back key,
 * resume, exit dialog and ad-load callbacks together: mostCurrent, processBA, _adshownonback,
 * _skipadonresume and _aderrorcount.
 */
package com.zenvoza.MHLChecker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rootsoft.oslibrary.OSLibrary;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tillekesoft.b4a.ToggleWifiData.ToggleWifiData;

@SuppressWarnings("deprecation")
public class main extends Activity implements B4AActivity{
	/**
	 * Instance that static subs act on: set in onCreate and onResume, cleared in onPause. The subs
	 * dereference it without checks, so they expect a created, not-yet-paused instance.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first real layout has run and reset by each onCreate. The poll
	 * stops once it is true.
	 */
	static boolean afterFirstLayout;
    /**
     * Weak reference to an instance that was paused without finishing. A later non-first onCreate
     * finishes it if it is another object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide BA, created only on the first onCreate and kept across activity recreation.
	 * Nearly every callback here goes through it, so nothing may run before that first onCreate.
	 */
	public static BA processBA;
    /**
     * Per-activity BA built in afterFirstLayout, so it is null until the first layout. onResume
     * uses that null to skip raising resume during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It stays null when no item is added, and onCreateOptionsMenu
     * then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With this true, onCreate sets FLAG_FULLSCREEN on the window before setContentView.
	 */
	public static final boolean fullScreen = true;
	/**
	 * False here makes onCreate request FEATURE_NO_TITLE, which has to happen before
	 * setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * True until the first activity_create has been raised in this process. It is passed to that
     * sub as its first-time flag, and it picks between building processBA and finishing a previous
     * instance.
     */
    static boolean isFirst = true;
    /**
     * Guard so the main and srv process globals are initialized only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Cached result of subExists("activity_keypress"). Null means not yet looked up, so the lookup
	 * runs only on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection is used because ActionBar and getActionBar exist only on newer API
            // levels, and any failure is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean res =  processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu});
        if (res)
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction exists from Honeycomb on, so it is called by reflection and only on
			// those versions. SHOW_AS_ACTION_IF_ROOM lets the system move the item into the
			// overflow when space runs out.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception ignored) {
                    ignored.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA culture, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
 
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is routed to activity_actionbarhomeclick and consumed. Other ids fall
        // through to the default handling, since menu clicks are handled by each item's own
        // listener.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else 
		    return super.onOptionsItemSelected(item); 
	}
	 @Override
		public boolean onPrepareOptionsMenu(Menu menu) {
		    // The return value of the hook is ignored, and true is always returned so the menu is
		    // shown.
		    super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		    return true;
		}
	 @Override
	 protected void onStart() {
		    super.onStart();
		    processBA.runHook("onstart", this, null);
		}
		@Override
		protected void onStop() {
		    super.onStop();
		    processBA.runHook("onstop", this, null);
		}
	
	 @Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
        // The event is raised only when its sub exists, so a missing handler costs nothing.
        if (processBA.subExists("activity_windowfocuschanged"))
		    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	/**
	 * Returns the Class object whose toString getProcessBAObject parses to reach the static
	 * processBA field.
	 */
	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any sub runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled after the event returns on newer versions
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// The posted Runnable has no return value, so the key is reported as handled at
				// once. If the sub later leaves it unhandled, runDirectly finishes the activity
				// itself.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// On other keys and older versions the sub runs synchronously, and its result decides
			// whether the default handling runs.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, for example from a sub that does not return a value, counts as
			// handled. Only an explicit false passes the key to the default handling.
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		/**
		 * Holds the key code across the handler post, because run takes no arguments.
		 */
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// As in onKeyUp, null or true from the sub means handled.
			if (handled == null || handled)
				return true;
			// The back key left unhandled by the sub closes the activity here, so the default back
			// handling is never reached through this path.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		/**
		 * Already lower-cased by onCreateOptionsMenu, and "_click" is appended when the event is
		 * raised.
		 */
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
		
	}

	
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the sub table for this
        // class and sets the device scale used by layouts.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvoza.MHLChecker", "com.zenvoza.MHLChecker.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A reference to this same object is skipped, so only a stale instance is finished.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The hook runs before the window features are requested. Anything it does to the window
        // has to fit with requestFeature, which must precede setContentView.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clears the weak reference to the old activity BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the poll does its work for this new instance even if an earlier one already
		// completed it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The delay of 5 ms gives the new layout a chance to be measured before the first check.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has a size, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops the poll when the layout was already handled or when no instance is current,
			// for example after onPause.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check repeats every
			// 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later layout loads see a fixed size
			// and not the match-parent defaults.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the layout has a size. The order matters: the activity BA and
	 * wrapper first, then process globals, per-activity globals, activity_create and resume,
	 * because each later step uses what the earlier ones set up.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited, and then this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvoza.MHLChecker", "com.zenvoza.MHLChecker.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity with a CREATE event, preceded
        // by SHELL on the first creation, before globals and subs run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvoza.MHLChecker.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so the subs get first-time
		// behaviour exactly once per process.
		isFirst = false;
		// Checked again because the create sub runs app code that can lead to this instance being
		// paused, with mostCurrent changing.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Menu items added during activity_create only appear once the options menu is
				// rebuilt. invalidateOptionsMenu exists from Honeycomb on, so it is called by
				// reflection.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later calls to getIntent return it and not the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 	
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran, so no pause event is raised for a
        // half-created instance.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before pausing so none stay attached to a paused
        // window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed flag, true when the activity is closing and
        // false for a plain pause such as going to another app.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this stops a pending WaitForLayout or ResumeMessage from acting on this paused
        // instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is another object.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
	
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 	
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted and not raised directly, so it runs after the current lifecycle call
        // returns. During first creation, afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a destroyed activity alive.
    	 */
    	private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Drops the message when the activity it was posted for is no longer the current one,
			// for example after a quick pause.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA delivers the result to the waiting caller first. The hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Runs the per-activity globals sub, which replaces every view and JavaObject wrapper held
		// by mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	
	@Override 
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// One event is raised per permission, and empty arrays raise none.
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			// Each event carries the permission name and whether it was granted, for example
			// {permission, false} for a denial.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Set true by _process_globals, so the first resume after process start shows no interstitial.
 * _activity_resume clears it at its end.
 */
public static boolean _skipadonresume = false;
/**
 * This and the following strings up to _chromecastnotfoundtext start empty and are filled by
 * _setlocalizedtext for the device language.
 */
public static String _yestext = "";
public static String _notext = "";
public static String _canceltext = "";
public static String _warningtitle = "";
public static String _wifiversionwarning = "";
public static String _exittext = "";
public static String _exitquestion = "";
public static String _moreapptext = "";
public static String _errortitle = "";
public static String _wifierrortext = "";
public static String _chromecastnotfoundtext = "";
/**
 * Set by _button1_click when either sysfs file it checks exists.
 */
public static boolean _mhlsupported = false;
/**
 * _button1_click sets 2 before reading, 1 when the HDMI switch state contains "1", and 0
 * otherwise. 2 remains when the state file is absent.
 */
public static int _hdmistate = 0;
/**
 * True while an interstitial opened by the back key is on screen. The next resume clears it, skips
 * showing another interstitial and asks the exit question again.
 */
public static boolean _adshownonback = false;
public static boolean _enabledflag = false;
/**
 * Initialized with the process context on the first activity_create. SetAdReLoad is invoked on it
 * after each interstitial is created, so load results reach the aderror_fire and adfinish_fire
 * subs.
 */
public static JavaObject _areloadhelper = null;
/**
 * Counts consecutive no-fill failures of the interstitial. It selects the fallback ad unit and is
 * reset by a successful load and by each activity_create.
 */
public static int _aderrorcount = 0;
public Common __c = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public JavaObject _analytics = null;
public JavaObject _ginterstitialad = null;
public JavaObject _gadrequestbuilder = null;
public JavaObject _gadrequest = null;
public JavaObject _abannerad = null;
public JavaObject _b4a_adhelperobj = null;
public JavaObject _b4a_adsize = null;
public JavaObject _b4a_adrequestbuilder = null;
public JavaObject _b4a_pendingadobj = null;
public JavaObject _b4a_pendingadrequestobj = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public JavaObject _nativead = null;
public JavaObject _b4a_fblistener = null;
public JavaObject _b4a_adchoicesholder = null;
public JavaObject _b4a_nativeadholder = null;
public JavaObject _b4a_nativeadsholder = null;
public JavaObject _adchoicesview = null;
public JavaObject _adicon = null;
public JavaObject _adcoverimage = null;
public JavaObject _nativeadsmanager = null;
public ImageViewWrapper _nativeadicon = null;
public ButtonWrapper _nativeadcalltoaction = null;
public LabelWrapper _nativeadtitle = null;
public LabelWrapper _nativeadbody = null;
public LabelWrapper _nativeadsocialcontext = null;
public LabelWrapper _nativesponsored = null;
public JavaObject _mediaview = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public srv _service = null;

/**
 * True between an onCreate or onResume and the next onPause, the span in which mostCurrent is set.
 */
public static boolean isAnyActivityVisible() {
    return main.mostCurrent != null;}
public static String  _activity_create(boolean _firsttime) throws Exception{
ToggleWifiData _toggler = null;
PackageManagerWrapper _pm = null;
String _applicationname = "";
// The layout must be loaded first: _loadadviews sizes the banner from panel2, and the later subs
// set texts on views from this layout.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_aderrorcount = 0;
if (_firsttime) { 
// The reload helper is process-level state, so it is initialized only on the first creation.
_areloadhelper.InitializeContext(processBA);
 };
_loadadviews();
_loadfacebooknativead();
_setlocalizedtext();
try { 
_toggler = new ToggleWifiData();
_toggler.Initialize(processBA);
// Wi-Fi is switched on only when it is off. Any failure is recorded and logged without stopping
// creation.
if (Common.Not(_toggler.isWIFI_enabled())) { 
_toggler.toggleWIFI();
 };
 } 
       catch (Exception e57) {
			processBA.setLastException(e57);
Common.Log("Enable wifi error");
 };
try { 
// When the analytics class cannot be loaded, _analytics stays uninitialized. Each later use is
// wrapped in its own try block for that reason.
mostCurrent._analytics.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
Common.Log("No UM");
 };
_pm = new PackageManagerWrapper();
try { 
// If the lookup throws, _applicationname stays "" and Finish is called. The label check below then
// fails as well and calls Finish again.
_applicationname = _pm.GetApplicationLabel("com.zenvoza.MHLChecker");
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
mostCurrent._activity.Finish();
 };
 // close when the application label does not match
if ((_applicationname).equals("Checker for MHL") == false) { 
mostCurrent._activity.Finish();
 };
// Runs on every creation. The preference flag inside _createshortcut limits the broadcast to one
// per install.
_createshortcut();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
// Analytics failures are recorded and ignored so the banner still gets paused below.
mostCurrent._analytics.RunMethod("onPause",new Object[]{getActivityContext().getObject()});
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
mostCurrent._abannerad.RunMethod("pause",(Object[])(Common.Null));
// The banner is destroyed only when the activity is closing. On a plain pause it is just paused
// and resumed later.
if (_userclosed) { 
mostCurrent._abannerad.RunMethod("destroy",(Object[])(Common.Null));
 };
return "";
}
public static String  _activity_resume() throws Exception{
OSLibrary _osinfo = null;
String _text = "";
// The banner is resumed first, to match the pause call in _activity_pause.
mostCurrent._abannerad.RunMethod("resume",(Object[])(Common.Null));
_osinfo = new OSLibrary();
// Each line ends with CR LF, built from Chr(13) and Chr(10). The label then reads "Brand Name:
// <brand>", then "Model Name: <model>", and so on down to "API: <sdk>".
_text = "Brand Name: "+_osinfo.getBrand()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
_text = _text+"Model Name: "+_osinfo.getModel()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
_text = _text+"Manufacturer: "+_osinfo.getManufacturer()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
_text = _text+"Product: "+_osinfo.getProduct()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
_text = _text+"Device: "+_osinfo.getDevice()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
_text = _text+"API: "+BA.NumberToString(_osinfo.getSDK())+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_text));
try { 
mostCurrent._analytics.RunMethod("onResume",new Object[]{getActivityContext().getObject()});
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
try { 
// A loaded interstitial is shown only when neither flag is set. Otherwise a load starts unless one
// is already running, so repeated resumes do not start parallel loads.
if (Common.True==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoaded",(Object[])(Common.Null)))) { 
Common.Log("ShowAD");
if (Common.Not(_skipadonresume) && Common.Not(_adshownonback)) { 
mostCurrent._ginterstitialad.RunMethod("show",(Object[])(Common.Null));};
 }else {
Common.Log("LoadAD");
if (Common.False==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoading",(Object[])(Common.Null)))) { 
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
Common.Log("No GP");
 };
_noophook();
// Cleared on every resume, so only the first resume after process start skips the interstitial.
_skipadonresume = Common.False;
 // returning from an ad shown on back: ask again whether to exit
if (_adshownonback) { 
_adshownonback = Common.False;
_showexitdialog();
 };
return "";
}
public static String  _aderror_fire(int _errorcode) throws Exception{
// Only a no-fill error advances the fallback chain. After the second such failure no further unit
// is tried until _aderrorcount is reset by a successful load or by the next activity create.
if (_errorcode==AdRequest.ERROR_CODE_NO_FILL) { 
_aderrorcount = _aderrorcount+1;
 // first failure: retry with the second ad unit
if (_aderrorcount==1) { 
Common.Log("LoadAD2");
// A new InterstitialAd instance and request replace the old ones. SetAdReLoad attaches the
// listener again so this unit's results come back to these subs.
mostCurrent._ginterstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._ginterstitialad.RunMethod("setAdUnitId",new Object[]{"ca-app-pub-0000000000000000/0000000002"});
mostCurrent._gadrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(Common.Null));
mostCurrent._gadrequest.setObject(mostCurrent._gadrequestbuilder.RunMethod("build",(Object[])(Common.Null)));
_areloadhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._ginterstitialad.getObject(),mostCurrent._gadrequest.getObject()});
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
 // second failure: fall back to the floor ad unit
if (_aderrorcount==2) { 
Common.Log("Load floor");
mostCurrent._ginterstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._ginterstitialad.RunMethod("setAdUnitId",new Object[]{"ca-app-pub-0000000000000000/0000000003"});
mostCurrent._gadrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(Common.Null));
mostCurrent._gadrequest.setObject(mostCurrent._gadrequestbuilder.RunMethod("build",(Object[])(Common.Null)));
_areloadhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._ginterstitialad.getObject(),mostCurrent._gadrequest.getObject()});
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
 };
return "";
}
public static String  _adfinish_fire(int _errorcode) throws Exception{
// A successful load resets the chain, so the next no-fill goes back to the second unit and not
// straight to the floor unit.
_aderrorcount = 0;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the menu and back keys set this to true. Other keys return false, which lets the default
// key handling run.
boolean _result = false;
// The menu key shows a loaded interstitial or starts loading one, and is always consumed.
if (_keycode==Common.KeyCodes.KEYCODE_MENU) { 
try { 
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"menu_click"});
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
try { 
if (Common.True==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoaded",(Object[])(Common.Null)))) { 
Common.Log("ShowAD");
mostCurrent._ginterstitialad.RunMethod("show",(Object[])(Common.Null));
 }else {
Common.Log("LoadAD");
if (Common.False==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoading",(Object[])(Common.Null)))) { 
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.Log("No GP");
 };
_result = Common.True;
 }else if(_keycode==Common.KeyCodes.KEYCODE_BACK) { 
try { 
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"back_click"});
 } 
       catch (Exception e25) {
			processBA.setLastException(e25); };
try { 
if (Common.True==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoaded",(Object[])(Common.Null)))) { 
Common.Log("ShowAD");
mostCurrent._ginterstitialad.RunMethod("show",(Object[])(Common.Null));
// The dialog is deferred: once the ad closes, _activity_resume sees this flag and calls
// _showexitdialog.
_adshownonback = Common.True;
 }else {
Common.Log("LoadAD");
if (Common.False==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoading",(Object[])(Common.Null)))) { 
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
// With no ad ready, a load starts for next time and the exit question is asked at once.
_showexitdialog();
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
Common.Log("No GP");
 };
_result = Common.True;
 };
return _result;
}
public static Object  _admob_event(String _methodname,Object[] _args) throws Exception{
// Logs the callback method name and returns null to the caller.
Common.Log("ADMOB Event:"+_methodname);
return null;
}
public static String  _button1_click() throws Exception{
String _text = "";
// Starts at 2, the "not read" value, so a device with only the MHL test file gets the support
// sentence without a state sentence.
_hdmistate = 2;
_mhlsupported = Common.False;
try { 
// Either file's existence marks the device as supported. Each read has its own try, so a failure
// on the first still lets the second be checked.
if (File.Exists("/sys/class/mhl","test_result")) { 
_mhlsupported = Common.True;
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.Log("Read MHL fail");
 };
try { 
if (File.Exists("/sys/class/switch/hdmi","state")) { 
_mhlsupported = Common.True;
_text = File.ReadString("/sys/class/switch/hdmi","state");
// Any "1" character in the state text counts as connected. For example "1" gives state 1, and "0"
// gives state 0.
if (_text.contains("1")) { 
_hdmistate = 1;
 }else {
_hdmistate = 0;
 };
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.Log("Read switch fail");
 };
// With support and state 2, only the first sentence is shown, since neither state branch matches.
if (_mhlsupported) { 
_text = "The mobile can support MHL (HDMI). ";
if (_hdmistate==1) { 
_text = _text+"You are using the MHL (HDMI) output .";
 }else if(_hdmistate==0) { 
_text = _text+"You don't use the MHL (HDMI) output .";
 };
 }else {
_text = "Sorry , Your mobile can't support MHL (HDMI)! ";
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence(_text));
return "";
}
public static String  _button2_click() throws Exception{
try { 
// The click is logged to analytics and failures are ignored. A browser intent for the fixed store
// URL is then started.
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"btn2_click"});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
return "";
}
/**
 * Receives every callback of the native ad listener made by CreateEvent with the "FB" prefix, with
 * the method name and arguments. Each branch also logs an analytics event.
 */
public static Object  _fb_event(String _methodname,Object[] _args) throws Exception{
Common.Log("FB Event:"+_methodname);
if ((_methodname).equals("onError")) { 
 // native ad failed: show the banner instead
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._abannerad.RunMethod("setVisibility",new Object[]{mostCurrent._abannerad.GetField("VISIBLE")});
try { 
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"fb_error"});
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
 }else if((_methodname).equals("onAdLoaded")) { 
// Only the load callback for the current NativeAd object fills the views, so a callback from an
// older instance is ignored.
if (_args[0].equals(mostCurrent._nativead.getObject())==Common.True && Common.Not(mostCurrent._nativead == null)) { 
// The banner is hidden so the native ad content added to panel2 takes its place.
mostCurrent._abannerad.RunMethod("setVisibility",new Object[]{mostCurrent._abannerad.GetField("INVISIBLE")});
mostCurrent._nativeadsocialcontext.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdSocialContext",(Object[])(Common.Null))));
mostCurrent._nativesponsored.setText(BA.ObjectToCharSequence("Sponsored"));
mostCurrent._nativeadcalltoaction.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdCallToAction",(Object[])(Common.Null))));
mostCurrent._nativeadtitle.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdTitle",(Object[])(Common.Null))));
mostCurrent._nativeadbody.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdBody",(Object[])(Common.Null))));
mostCurrent._adicon.setObject(mostCurrent._nativead.RunMethod("getAdIcon",(Object[])(Common.Null)));
// The SDK downloads the icon image and puts it into the native-ad icon view.
mostCurrent._nativead.RunMethod("downloadAndDisplayImage",new Object[]{mostCurrent._adicon.getObject(),mostCurrent._nativeadicon.getObject()});
mostCurrent._adcoverimage.setObject(mostCurrent._nativead.RunMethod("getAdCoverImage",(Object[])(Common.Null)));
mostCurrent._mediaview.InitializeStatic("com.facebook.ads.MediaView");
// InitializeNewInstance returns a new wrapper, which replaces the field, so a new MediaView is
// made on each load.
mostCurrent._mediaview = mostCurrent._mediaview.InitializeNewInstance("com.facebook.ads.MediaView",new Object[]{getActivityContext().getObject()});
mostCurrent._mediaview.RunMethod("setNativeAd",new Object[]{mostCurrent._nativead.getObject()});
// The media view is 93% of the width less 1 dip and 31% of the height plus 3 dip. On a 1080 px
// wide screen at density 3 that is about 1004 - 3 = 1001 px wide.
mostCurrent._panel2.AddView((View)(mostCurrent._mediaview.getObject()),0,0,Common.PerXToCurrent(93,mostCurrent.activityBA)-Common.DipToCurrent(1),Common.PerYToCurrent(31,mostCurrent.activityBA)+Common.DipToCurrent(3));
mostCurrent._adchoicesview.InitializeStatic("com.facebook.ads.AdChoicesView");
mostCurrent._adchoicesview = mostCurrent._adchoicesview.InitializeNewInstance("com.facebook.ads.AdChoicesView",new Object[]{getActivityContext().getObject(),mostCurrent._nativead.getObject(),Common.True});
// The AdChoices view spans the same width at the top of panel2, and its height is 5% of the screen
// width.
mostCurrent._panel2.AddView((View)(mostCurrent._adchoicesview.getObject()),Common.PerXToCurrent(0,mostCurrent.activityBA),0,Common.PerXToCurrent(93,mostCurrent.activityBA)-Common.DipToCurrent(1),Common.PerXToCurrent(5,mostCurrent.activityBA));
// Brought forward so the media and AdChoices views just added do not cover these labels.
mostCurrent._nativeadsocialcontext.BringToFront();
mostCurrent._nativesponsored.BringToFront();
 // views that react to clicks on the native ad
List _clickableviews = new List();
_clickableviews.Initialize();
_clickableviews.Add(mostCurrent._mediaview.getObject());
_clickableviews.Add(mostCurrent._nativeadcalltoaction.getObject());
// Only the media view and the call-to-action button register clicks for the ad. The activity's
// root view is passed as the container.
mostCurrent._nativead.RunMethod("registerViewForInteraction",new Object[]{mostCurrent._activity.getObject(),_clickableviews.getObject()});
mostCurrent._panel1.setVisible(Common.True);
mostCurrent._panel2.setVisible(Common.True);
try { 
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"fb_load"});
 } 
       catch (Exception e44) {
			processBA.setLastException(e44); };
 };
 }else if((_methodname).equals("onAdClicked")) { 
try { 
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getActivityContext().getObject(),"fb_click"});
 } 
       catch (Exception e49) {
			processBA.setLastException(e49); };
 };
return Common.Null;
}
public static Object getActivityObject() throws Exception{
 // Returns the activity that processBA currently refers to, used as the context for new ad views.
 Reflection r = new Reflection();
 return r.GetActivity(processBA);
}
public static JavaObject  getProcessBAObject() throws Exception{
 JavaObject jo = new JavaObject();
 // toString of the class gives "class com.zenvoza.MHLChecker.main". Dropping the 6-character
 // "class " prefix leaves the class name used to read the static processBA field.
 jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring("class ".length()));
// The static field is read by reflection through JavaObject and wrapped, so callers can read its
// fields in turn.
return (JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.GetField("processBA"));
}
public static JavaObject  getActivityContext() throws Exception{
 JavaObject jo = getProcessBAObject();
 // Returns the context field stored in processBA. Analytics and the native ad use it as their
 // context.
 return (JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.GetField("context"));
}
public static String  _globals() throws Exception{
// Each activity creation replaces every wrapper with a new, uninitialized one, so nothing from a
// previous instance is reused. LoadLayout and the ad subs then fill them.
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._analytics = new JavaObject();
mostCurrent._ginterstitialad = new JavaObject();
mostCurrent._gadrequestbuilder = new JavaObject();
mostCurrent._gadrequest = new JavaObject();
mostCurrent._abannerad = new JavaObject();
mostCurrent._b4a_adhelperobj = new JavaObject();
mostCurrent._b4a_adsize = new JavaObject();
mostCurrent._b4a_adrequestbuilder = new JavaObject();
mostCurrent._b4a_pendingadobj = new JavaObject();
mostCurrent._b4a_pendingadrequestobj = new JavaObject();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativead = new JavaObject();
mostCurrent._b4a_fblistener = new JavaObject();
mostCurrent._b4a_adchoicesholder = new JavaObject();
mostCurrent._b4a_nativeadholder = new JavaObject();
mostCurrent._b4a_nativeadsholder = new JavaObject();
mostCurrent._adchoicesview = new JavaObject();
mostCurrent._adicon = new JavaObject();
mostCurrent._adcoverimage = new JavaObject();
mostCurrent._nativeadsmanager = new JavaObject();
mostCurrent._nativeadicon = new ImageViewWrapper();
mostCurrent._nativeadcalltoaction = new ButtonWrapper();
mostCurrent._nativeadtitle = new LabelWrapper();
mostCurrent._nativeadbody = new LabelWrapper();
mostCurrent._nativeadsocialcontext = new LabelWrapper();
mostCurrent._nativesponsored = new LabelWrapper();
mostCurrent._mediaview = new JavaObject();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
return "";
}
public static String  _loadadviews() throws Exception{
 // native express banner, hidden until needed
mostCurrent._abannerad.InitializeNewInstance("com.google.android.gms.ads.NativeExpressAdView",new Object[]{getActivityObject()});
// The ad size is 310 by 180 and is set on the view before the ad unit and the load.
mostCurrent._b4a_adsize = mostCurrent._b4a_adsize.InitializeNewInstance("com.google.android.gms.ads.AdSize",new Object[]{310,180});
mostCurrent._abannerad.RunMethod("setAdSize",new Object[]{mostCurrent._b4a_adsize.getObject()});
mostCurrent._abannerad.RunMethod("setAdUnitId",new Object[]{"ca-app-pub-0000000000000000/0000000004"});
// Fills panel2 at its current size, which is why the layout must already be loaded.
mostCurrent._panel2.AddView((View)(mostCurrent._abannerad.getObject()),0,0,mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._abannerad.RunMethod("setVisibility",new Object[]{mostCurrent._abannerad.GetField("INVISIBLE")});
mostCurrent._b4a_adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(Common.Null));
mostCurrent._abannerad.RunMethod("loadAd",new Object[]{mostCurrent._b4a_adrequestbuilder.RunMethod("build",(Object[])(Common.Null))});
 // interstitial ad
mostCurrent._ginterstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._ginterstitialad.RunMethod("setAdUnitId",new Object[]{"ca-app-pub-0000000000000000/0000000001"});
mostCurrent._gadrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(Common.Null));
mostCurrent._gadrequest.setObject(mostCurrent._gadrequestbuilder.RunMethod("build",(Object[])(Common.Null)));
// The listener has to be attached before loadAd so the result of the first load reaches
// aderror_fire or adfinish_fire.
_areloadhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._ginterstitialad.getObject(),mostCurrent._gadrequest.getObject()});
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
return "";
}
public static String  _loadfacebooknativead() throws Exception{
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
// InitializeNewInstance returns a new wrapper, which replaces _nativead. The ad is built with the
// process context and a placement id.
mostCurrent._nativead = mostCurrent._nativead.InitializeNewInstance("com.facebook.ads.NativeAd",new Object[]{getActivityContext().getObject(),"YOUR_FACEBOOK_PLACEMENT_ID"});
// CreateEvent builds a proxy for the listener interface. Every call on it is raised as fb_event
// with the method name, and False is returned to the SDK when no sub handles the call.
mostCurrent._b4a_fblistener.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.AdListener","FB",Common.False));
mostCurrent._nativead.RunMethod("setAdListener",new Object[]{mostCurrent._b4a_fblistener.getObject()});
mostCurrent._nativead.RunMethod("loadAd",(Object[])(Common.Null));
return "";
}
public static String  _loadfacebooknativeads() throws Exception{
mostCurrent._nativeadsmanager.InitializeStatic("com.facebook.ads.NativeAdsManager");
// Asks the manager for 5 ads under the same placement id. The listener below uses the same "FB"
// prefix, so its callbacks also arrive in _fb_event.
mostCurrent._nativeadsmanager = mostCurrent._nativeadsmanager.InitializeNewInstance("com.facebook.ads.NativeAdsManager",new Object[]{getActivityContext().getObject(),"YOUR_FACEBOOK_PLACEMENT_ID",5});
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._b4a_fblistener.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.NativeAdsManager.Listener","FB",Common.False));
mostCurrent._nativeadsmanager.RunMethod("setListener",new Object[]{mostCurrent._b4a_fblistener.getObject()});
mostCurrent._nativeadsmanager.RunMethod("loadAds",(Object[])(Common.Null));
return "";
}
public static String  _setlocalizedtext() throws Exception{
AHLocale _p = null;
_p = new AHLocale();
_p.Initialize();
// Only the ISO 639-2 code "zho" selects the escaped text set, and every other language gets the
// English texts.
if ((_p.getISO3Language()).equals("zho")) { 
mostCurrent._button1.setText(BA.ObjectToCharSequence("\u68c0\u67e5\u662f\u5426\u652f\u6301MHL"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("\u63a8\u8350"));
_yestext = "\u662f";
_notext = "\u4e0d\u7528\u4e86";
_canceltext = "\u4e0d\u7528\u4e86";
_warningtitle = "\u8b66\u544a!";
_wifiversionwarning = "\u5b89\u5353\u7248\u672c\u4f4e\u4e8e4.1,\u65e0\u6cd5\u652f\u6301\u65e0\u7ebf\u663e\u793a!";
_exittext = "\u9000\u51fa";
_exitquestion = "\u9000\u51faMHL\u68c0\u67e5\u52a9\u624b?";
_moreapptext = "\u66f4\u591a\u5e94\u7528!";
_errortitle = "\u9519\u8bef";
_wifierrortext = "\u4e0d\u80fd\u6253\u5f00\u65e0\u7ebf\u663e\u793a!";
_chromecastnotfoundtext = "\u4e0d\u80fd\u627e\u5230\u8c37\u6b4c\u6295\u5f71\u5e94\u7528! \u7acb\u523b\u53bb\u8c37\u6b4c\u5e02\u573a\u4e0b\u8f7d?";
 }else {
// Both branches set the same fields, so later dialogs never see the empty defaults from
// _process_globals once this has run.
mostCurrent._button1.setText(BA.ObjectToCharSequence("Check MHL(HDMI)"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_yestext = "Yes";
_notext = "No,Thanks";
_canceltext = "Cancel";
_warningtitle = "Warning!";
_wifiversionwarning = "Android version less than 4.1 , don't support Wifi Display!";
_exittext = "Exit";
_exitquestion = "Exit the MHL Checker?";
_moreapptext = "More APP!";
_errortitle = "Error";
_wifierrortext = "Can not start Wifi Display!";
_chromecastnotfoundtext = "Can't find Chromecast App! Do you want to download from google play?";
 };
return "";
}
public static void  initializeProcessGlobals() {
    
    // The flag is set before the calls, so even a failing run is not repeated. Any exception is
    // rethrown unchecked and stops activity creation.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
// The srv globals are initialized here too, so they exist before any activity sub uses them.
srv._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Starts true so the first resume after process start shows no interstitial.
_skipadonresume = Common.True;
_yestext = "";
_notext = "";
_canceltext = "";
_warningtitle = "";
_wifiversionwarning = "";
_exittext = "";
_exitquestion = "";
_moreapptext = "";
_errortitle = "";
_wifierrortext = "";
_chromecastnotfoundtext = "";
_mhlsupported = Common.False;
_hdmistate = 0;
_adshownonback = Common.False;
_enabledflag = Common.True;
_areloadhelper = new JavaObject();
_aderrorcount = 0;
return "";
}
public static String  _noophook() throws Exception{
return "";
}
public static String  _createshortcut() throws Exception{
// Sends a launcher install-shortcut broadcast with a name, the assets icon and an intent that
// opens this activity.
IntentWrapper _shortcutintent = null;
IntentWrapper _addintent = null;
Phone _phone = null;
preferenceactivity.PreferenceManager _pref = null;
_pref = new preferenceactivity.PreferenceManager();
 // the launcher shortcut is only requested once
if (_pref.GetBoolean("mhlcshortcutinstalled")) { 
 }else {
Common.Log("SC");
_shortcutintent = new IntentWrapper();
_shortcutintent.Initialize("","");
// The component string refers to this activity's class within the package.
_shortcutintent.SetComponent("com.zenvoza.MHLChecker/.main");
_addintent = new IntentWrapper();
_addintent.Initialize("","");
_addintent.PutExtra("android.intent.extra.shortcut.INTENT",_shortcutintent.getObject());
_addintent.PutExtra("android.intent.extra.shortcut.NAME","MHL Checker");
// Fails if icons.png is missing from the assets, which happens before the flag is stored, so a
// later creation tries again.
_addintent.PutExtra("android.intent.extra.shortcut.ICON",Common.LoadBitmap(File.getDirAssets(),"icons.png").getObject());
_addintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_phone = new Phone();
_phone.SendBroadcastIntent(_addintent.getObject());
// Stored after the broadcast is sent, so a failure earlier in this method leaves the flag unset.
_pref.SetBoolean("mhlcshortcutinstalled",Common.True);
 };
return "";
}
public static String  _showexitdialog() throws Exception{
int _r = 0;
// The cancel button text is empty, so only the positive (exit) and negative (more apps) buttons
// are offered.
_r = Common.Msgbox2(BA.ObjectToCharSequence(_exitquestion),BA.ObjectToCharSequence(_exittext),_yestext,"",_moreapptext,(Bitmap)(Common.Null),mostCurrent.activityBA);
// Positive finishes the activity. Negative shows or loads an interstitial, and dismissing the
// dialog does nothing.
if (_r==Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 }else if(_r==Common.DialogResponse.NEGATIVE) { 
try { 
if (Common.True==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoaded",(Object[])(Common.Null)))) { 
Common.Log("ShowAD");
mostCurrent._ginterstitialad.RunMethod("show",(Object[])(Common.Null));
 }else {
Common.Log("LoadAD");
if (Common.False==BA.ObjectToBoolean(mostCurrent._ginterstitialad.RunMethod("isLoading",(Object[])(Common.Null)))) { 
mostCurrent._ginterstitialad.RunMethod("loadAd",new Object[]{mostCurrent._gadrequest.getObject()});
 };
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.Log("No GP");
 };
 };
return "";
}

	// Forwards interstitial load results to the adfinish_fire / aderror_fire subs.
	public void SetAdReLoad(InterstitialAd ad, AdRequest request) {
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				BA.Log("onAdLoaded");
				// A successful load sends 0 as its argument, and adfinish_fire uses it only to
				// reset the failure count.
				processBA.raiseEventFromUI(this, "adfinish_fire", 0);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				BA.Log("onAdFailedToLoad:" + errorCode);
				// The SDK's error code is passed on, so aderror_fire can pick out no-fill
				// failures.
				processBA.raiseEventFromUI(this, "aderror_fire", errorCode);
			}
		});
	}
}
