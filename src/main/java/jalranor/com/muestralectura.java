/*
 * Shows one reading in two web views, a main text and an alternate text, and adds controls for
 * font size, sharing, text-to-speech and an optional bottom banner ad. The Android lifecycle
 * methods run first and drive the framework's BA event dispatcher: onCreate waits for the first
 * layout pass, then afterFirstLayout raises "globals" and "activity_create" and resumes the
 * activity. The underscore-prefixed static methods are the handlers the dispatcher finds by name.
 * They share static state: the view mode, the text-to-speech chunk counters and the ad height.
 * They also read settings and text held by the main and calculofechas modules, so _loadcolors must
 * fill the colour slots before _loadhtml builds the pages.
 */
package jalranor.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class muestralectura extends Activity implements B4AActivity{
	/**
	 * The live instance, which the static handlers use for views and activityBA. onCreate and
	 * onResume set it and onPause clears it, so it is null while the activity is paused.
	 */
	public static muestralectura mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. It stops repeat posts of that
	 * runnable from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It picks between
	 * building processBA and finishing an older instance, and it is passed to activity_create as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created once per process. Static handlers and TTS/phone events are
	 * initialized against it, so it outlives each activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, tied to the current layout. It stays null until afterFirstLayout
	 * runs, and onResume checks that to tell creation apart from a normal resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * that only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Chooses the opening line of the shared message. The code shown only reads it, and
 * _process_globals sets it to false.
 */
public static boolean _sharedtoday = false;
public static boolean _adloaded = false;
/**
 * Text-to-speech engine shared by all handlers. _activity_resume initializes it as "TTS1", and
 * pause, back and fling release it.
 */
public static anywheresoftware.b4a.obejcts.TTS _tts = null;
/**
 * 1 means webView1 (main reading) is shown and 2 means webView2 (alternate). _loadhtml applies it
 * after each reload, and any value other than 1 shows webView2.
 */
public static int _viewmode = 0;
/**
 * Set once the "alternate reading" message box has been shown. The back key clears it, so the
 * message can appear again after the activity is reopened.
 */
public static boolean _alternateshown = false;
/**
 * Height in pixels kept free at the bottom for the banner. _setuplayout subtracts it from the web
 * views and the news panel, so _activar_publicidad must set it before the layout is built.
 */
public static int _adheight = 0;
public static anywheresoftware.b4a.phone.PhoneEvents _phoneevents = null;
/**
 * Full HTML for webView1, rebuilt by _loadhtml from the reading HTML and the colour slots.
 */
public static String _html1 = "";
public static String _html2 = "";
/**
 * Plain text about to be spoken. _splittext rewrites its line-break markers in place before
 * cutting it into chunks.
 */
public static String _readingtext = "";
/**
 * Absolute horizontal fling speed. A value above 200 switches between the two readings.
 */
public static int _flingvelocity = 0;
public static String _colorname = "";
/**
 * Five CSS colour values: slot 0 is the font colour name, slot 1 the background as a decimal
 * number string, and slots 2–4 are fixed green, red and blue.
 */
public static String[] _csscolors = null;
public static String _novedadestext = "";
public static boolean _novedadesshown = false;
/**
 * One-character window that _splittext checks for a space while it looks for a cut point.
 */
public static String _cutchar = "";
/**
 * Loop index of _splittext, compared against the text length.
 */
public static int _splitindex = 0;
/**
 * Start index of the next chunk within _readingtext.
 */
public static int _splitoffset = 0;
/**
 * Backward step from the 4000-character mark. The inner search lowers it until a space is found.
 */
public static int _splitcursor = 0;
/**
 * Number of chunks filled. Chunks are stored from index 1, so this is also the index of the last
 * chunk.
 */
public static int _chunkcount = 0;
/**
 * Speech chunks. _globals sizes the array at 12, so usable slots are 1 to 11 and slot 0 stays
 * empty.
 */
public static String[] _chunks = null;
/**
 * Index of the chunk being spoken. The TTS-finish event moves it forward until it passes
 * _chunkcount.
 */
public static int _chunktospeak = 0;
public Common __c = null;
public anywheresoftware.b4a.agraham.reflection.Reflection reflection = null;
public uk.co.jalmevik.b4a.webkit.FlingableWebView webView1 = null;
public uk.co.jalmevik.b4a.webkit.FlingableWebView webView2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public b4a.example.slcolorlut _colorlut = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _panelanimation = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelnovedades = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpanelnovedades = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxnovolvermostrar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonokpanelnovedades = null;
public uk.co.jalmevik.b4a.webkit.DefaultWebViewClient _webclient1 = null;
public uk.co.jalmevik.b4a.webkit.DefaultWebViewClient _webclient2 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public calculofechas _calculofechas = null;
public lecturas _lecturas = null;
public lecturastxt _lecturastxt = null;
public lecturamanual _lecturamanual = null;
public ayuda _ayuda = null;
public creditos _creditos = null;
public config _config = null;
public lecturamanualrestosemana _lecturamanualrestosemana = null;
public statemanager _statemanager = null;
public lecturamanualdominical _lecturamanualdominical = null;

	/**
	 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
	 * failure, such as a missing class or method, is rethrown unchecked, so activity creation
	 * stops rather than going on with uninitialized process state.
	 */
	public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // On the first creation in a process, builds processBA and loads the handler table for
        // this class. Otherwise it finishes an older paused instance that is still alive. Window
        // features are requested before setContentView, which the platform requires. The real
        // setup is posted to WaitForLayout because view sizes are zero until the first layout
        // pass.
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.muestralectura");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (muestralectura).");
				p.finish();
			}
		}
        // Lets registered hooks react to creation before the layout exists.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
mostCurrent = this;
		// Drops the previous instance's activity dispatcher, so events between now and
		// afterFirstLayout do not reach a stale layout.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset here because a recreated instance needs its own wait for a non-zero layout size.
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the measured width and
	 * height into the layout params and runs afterFirstLayout once. It gives up if the instance
	 * was paused (mostCurrent null) before layout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
               
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing the size here keeps later percentage-based sizing (PerX/PerY) tied to this
            // first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level dispatcher, raises "globals" and then "activity_create", and then
	 * resumes. It returns early if another instance has become current in the meantime, so
	 * handlers never run against a replaced layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.muestralectura");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first creation and CREATE with the runtime
        // objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.muestralectura", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the activity globals, and both come before activity_create,
        // which uses the views that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (muestralectura) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the create event, so a later recreation gets false.
		isFirst = false;
		// The create handler can start another activity, so the current instance is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (muestralectura) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu on API 11 and above, by reflection, so that
        // items added during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	
	 @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click", lower-cased with the framework culture so that
			// it matches the handler table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is sent to the home-click handler, and other items go to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * Forwards focus changes only when a handler exists, which avoids raising events nobody handles.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	public static Class<?> getObject() {
		return muestralectura.class;
	}
	/**
	 * Whether an activity_keypress handler exists, looked up once on the first key press and
	 * cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress handler for one key code. A null or true result means consumed. A false
	 * result for back finishes the activity. Any other false result lets the platform handle the
	 * key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// raiseEvent2 yields null when no handler result comes back, and that case counts as
			// consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if afterFirstLayout never ran. Otherwise open message boxes are
        // dismissed, activity_pause learns whether the user is closing the activity, and
        // mostCurrent is cleared so that pending runnables stop.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (muestralectura) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
public void onDestroy() {
    super.onDestroy();
	// Once destroyed, the instance no longer needs finishing by a later onCreate.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised at once, so it runs after the current
        	// lifecycle step.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance that queued it is still the current one. If the
     * activity paused or was replaced in between, the queued message does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (muestralectura) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Bridges a platform menu click to the handler named "<eventname>_click", with the item title
	 * as sender. It always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results from started activities go to the process dispatcher first, then to hooks with
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which the handler table maps to _globals, allocating this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Picks the banner format and the reserved height, then places the ad full width at the bottom and
 * starts loading. Tablets of about 6 to 9 inches in landscape get the IAB banner at 60 dip. Other
 * devices get the smart banner: 32 dip for screens under 6 inches in landscape, 50 dip for those
 * in portrait, and 90 dip otherwise. For example, a 7-inch screen in portrait gets the smart
 * banner at 90 dip.
 */
public static String  _activar_publicidad() throws Exception{
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6 && Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<9 && mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview.SIZE_IAB_BANNER);
_adheight = Common.DipToCurrent((int) (60));
 }else {
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview.SIZE_SMART_BANNER);
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) {
_adheight = Common.DipToCurrent((int) (32));
 }else {
_adheight = Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = Common.DipToCurrent((int) (90));
 };
 };
// Top is the full height minus _adheight, so the banner sits flush with the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),Common.DipToCurrent((int) (0)),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview.LoadAd();
return "";
}
/**
 * Loads the layout file, binds both flingable web views to their event prefixes and clients, and
 * hooks phone events under "PE" for speech-finished callbacks. It adds the ad only in
 * date-restricted mode, attaches long-click toggles, then sizes the views, builds the colours and
 * loads the pages. The ad has to come before _setuplayout so that _adheight is already set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MuestraLectura",mostCurrent.activityBA);
mostCurrent.webView1.Initialize(mostCurrent.activityBA,"FWebView1");
mostCurrent.webView2.Initialize(mostCurrent.activityBA,"FWebView2");
mostCurrent._webclient1.Initialize(processBA,"DefaultWV1");
mostCurrent._webclient2.Initialize(processBA,"DefaultWV2");
mostCurrent.webView1.SetWebViewClient((android.webkit.WebViewClient)(mostCurrent._webclient1.getObject()));
mostCurrent.webView2.SetWebViewClient((android.webkit.WebViewClient)(mostCurrent._webclient2.getObject()));
mostCurrent._colorlut._initialize(processBA);
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_phoneevents.InitializeWithPhoneState(processBA,"PE",_phoneid);
// A first-time creation starts on the main reading and allows the news panel. A recreation, such
// as after rotation, keeps _viewmode and marks the panel as already shown.
if (_firsttime==Common.True) { 
_viewmode = (int) (1);
_novedadesshown = Common.False;
 }else {
_novedadesshown = Common.True;
 };
if (mostCurrent._main._daterestricted==Common.True) { 
_activar_publicidad();
if (_firsttime==Common.True) { 
_adloaded = Common.False;};
if (_adloaded==Common.False) { 
_adloaded = Common.True;};
 };
// Reflection sets one long-click listener per web view by retargeting the same Reflection object.
// Both listeners go to _click_largo_long_touch.
mostCurrent.reflection.Target = mostCurrent.webView1.getObject();
mostCurrent.reflection.SetOnLongClickListener(processBA,"click_largo_long_touch");
mostCurrent.reflection.Target = mostCurrent.webView2.getObject();
mostCurrent.reflection.SetOnLongClickListener(processBA,"click_largo_long_touch");
_setuplayout();
_loadcolors();
_loadhtml();
return "";
}
/**
 * Back resets the ad, message and view-mode state, releases the speech engine and finishes the
 * activity. It returns false, and the key-press wrapper reads a false result for back as a request
 * to finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_adloaded = Common.False;
_alternateshown = Common.False;
_viewmode = (int) (1);
_tts.Release();
mostCurrent._activity.Finish();
 };
return Common.False;
}
/**
 * Releases the speech engine and clears every chunk counter, so speaking after a resume starts
 * over from a fresh split. The ad is paused only when it was created (date-restricted mode).
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tts.Release();
_splitindex = (int) (0);
_splitoffset = (int) (0);
_splitcursor = (int) (0);
_chunkcount = (int) (0);
_chunktospeak = (int) (0);
if (mostCurrent._main._daterestricted==Common.True) { 
mostCurrent._adview.Pause();};
return "";
}
/**
 * Initializes the speech engine if it is not ready yet. _tts1_ready then enables the speak button,
 * or disables it on failure.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._daterestricted==Common.True) { 
mostCurrent._adview.Resume();};
if (_tts.IsInitialized()==Common.False) { 
_tts.Initialize(processBA,"TTS1");};
return "";
}
/**
 * Shares the plain text of whichever reading is visible, through a chooser. The text is built with
 * literal backslash-n markers, which are turned into real newlines before it goes into the send
 * intent's EXTRA_TEXT.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _objintent = null;
String _whatshared = "";
String _sharetext = "";
_objintent = new anywheresoftware.b4a.objects.IntentWrapper();
_whatshared = "";
_sharetext = "";
if (mostCurrent.webView1.getVisible()==Common.True) { 
_whatshared = mostCurrent._calculofechas._readingplaintext;
 }else {
_whatshared = mostCurrent._calculofechas._alternateplaintext;
 };
if (_sharedtoday==Common.True) { 
_sharetext = "Han compartido la lectura de hoy\\n\\n"+_whatshared;
 }else {
_sharetext = "Han compartido una lectura con usted\\n\\n"+_whatshared;
 };
_sharetext = _sharetext+"\\n Enviado a través de Leccionario Movil\\n\\nhttps://play.google.com/store/apps/details?id=jalranor.com\\n\\nhttps://play.google.com/store/apps/details?id=jleccpremium.com";
_objintent.Initialize(_objintent.ACTION_SEND,"");
_objintent.SetType("text/plain");
_objintent.PutExtra("android.intent.extra.TEXT",(Object)(_sharetext.replace("\\n","\n")));
_objintent.WrapAsIntentChooser("Compartir Lectura");
Common.StartActivity(mostCurrent.activityBA,(Object)(_objintent.getObject()));
return "";
}
/**
 * Shrinks the font by 3 only from 6 upward, so the size can go down to 3 but not below. For
 * example 7 gives 4, then 4 stays. The size is saved under "tamañofuente" even when it did not
 * change.
 */
public static String  _button2_click() throws Exception{
if (mostCurrent._main._fontsize>=6) { 
mostCurrent._main._fontsize = (int) (mostCurrent._main._fontsize-3);
_loadhtml();
 };
mostCurrent._statemanager._setvalue(mostCurrent.activityBA,"tamañofuente",BA.NumberToString(mostCurrent._main._fontsize));
return "";
}
/**
 * Grows the font by 3 while it is below 50, so the largest reachable size is 52 (49 gives 52). The
 * size is saved every time.
 */
public static String  _button3_click() throws Exception{
if (mostCurrent._main._fontsize<50) { 
mostCurrent._main._fontsize = (int) (mostCurrent._main._fontsize+3);
_loadhtml();
 };
mostCurrent._statemanager._setvalue(mostCurrent.activityBA,"tamañofuente",BA.NumberToString(mostCurrent._main._fontsize));
return "";
}
/**
 * Sets a fixed pitch and rate, takes the plain text of the visible reading, splits it and speaks
 * chunk 1. Later chunks follow from _pe_texttospeechfinish.
 */
public static String  _button4_click() throws Exception{
_tts.setPitch((float) (1.2));
_tts.setSpeechRate((float) (1.5));
if (mostCurrent.webView1.getVisible()==Common.True) { 
mostCurrent._readingtext = mostCurrent._calculofechas._readingplaintext;
 }else {
mostCurrent._readingtext = mostCurrent._calculofechas._alternateplaintext;
 };
_splittext();
_speakchunk();
return "";
}
/**
 * A checked box stores state 1 under "statepanelnovedades" and in main, so the news panel stays
 * hidden on later starts. The panel is hidden either way.
 */
public static String  _buttonokpanelnovedades_click() throws Exception{
if (mostCurrent._checkboxnovolvermostrar.getChecked()==Common.True) { 
mostCurrent._statemanager._setvalue(mostCurrent.activityBA,"statepanelnovedades",BA.NumberToString(1));
mostCurrent._main._newspanelstate = (int) (1);
 };
mostCurrent._panelnovedades.SendToBack();
mostCurrent._panelnovedades.setVisible(Common.False);
return "";
}
/**
 * Long-press toggle for the toolbar panel: a hidden panel fades in over 500 ms, a visible one
 * fades out over 200 ms. It returns true, which consumes the long click.
 */
public static boolean  _click_largo_long_touch(Object _source) throws Exception{
if (mostCurrent._panel2.getVisible()==Common.False) { 
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._panel2.BringToFront();
mostCurrent._panelanimation.InitializeAlpha(mostCurrent.activityBA,"",(float) (0),(float) (1));
mostCurrent._panelanimation.setDuration((long) (500));
mostCurrent._panelanimation.Start((android.view.View)(mostCurrent._panel2.getObject()));
 }else {
mostCurrent._panelanimation.InitializeAlpha(mostCurrent.activityBA,"",(float) (1),(float) (0));
mostCurrent._panelanimation.setDuration((long) (200));
mostCurrent._panelanimation.Start((android.view.View)(mostCurrent._panel2.getObject()));
// The panel is hidden right after the fade-out starts, so the fade may not be seen before the
// panel disappears.
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel2.SendToBack();
 };
return true;
}
/**
 * Web view load errors are only logged, and the page stays as it is.
 */
public static String  _defaultwv1_receivederror(uk.co.jalmevik.b4a.webkit.FlingableWebView _view,int _errorcode,String _description,String _failingurl) throws Exception{
Common.Log("error"+_description);
return "";
}
public static String  _defaultwv1_receivedsslerror(uk.co.jalmevik.b4a.webkit.FlingableWebView _view,uk.co.jalmevik.b4a.webkit.SslErrorHandler _sslerrorhandler,uk.co.jalmevik.b4a.net.http.SslError _sslerror) throws Exception{
Common.Log("error");
return "";
}
public static String  _defaultwv2_receivederror(uk.co.jalmevik.b4a.webkit.FlingableWebView _view,int _errorcode,String _description,String _failingurl) throws Exception{
Common.Log("error"+_description);
return "";
}
public static String  _defaultwv2_receivedsslerror(uk.co.jalmevik.b4a.webkit.FlingableWebView _view,uk.co.jalmevik.b4a.webkit.SslErrorHandler _sslerrorhandler,uk.co.jalmevik.b4a.net.http.SslError _sslerror) throws Exception{
Common.Log("error");
return "";
}
/**
 * Switches to the alternate reading, only when one exists and the app is not date-restricted, and
 * only when the horizontal fling is faster than 200 (either direction, since the absolute value is
 * used). Speech is stopped and released, and all chunk counters are reset, so speaking does not go
 * on with the other text's chunks. It returns false, which leaves the fling unconsumed.
 */
public static boolean  _fwebview1_fling(float _velocityx,float _velocityy,float _distancex,float _distancey) throws Exception{
if (mostCurrent._calculofechas._alternateexists==Common.True && mostCurrent._main._daterestricted==Common.False) { 
_flingvelocity = (int) (Common.Abs(_velocityx));
if (_flingvelocity>200) { 
_tts.Stop();
_tts.Release();
_splitindex = (int) (0);
_splitoffset = (int) (0);
_splitcursor = (int) (0);
_chunkcount = (int) (0);
_chunktospeak = (int) (0);
// Reinitializes the engine if it reports not initialized after the release. Button 4 then stays
// usable through _tts1_ready.
if (_tts.IsInitialized()==Common.False) { 
_tts.Initialize(processBA,"TTS1");};
mostCurrent.webView2.setVisible(Common.True);
mostCurrent.webView1.setVisible(Common.False);
_viewmode = (int) (2);
 };
 };
return Common.False;
}
/**
 * A tap on the reading hides the toolbar panel with a 150 ms fade when it is showing. It returns
 * true in both cases.
 */
public static boolean  _fwebview1_singletap(float _x,float _y) throws Exception{
if (mostCurrent._panel2.getVisible()==Common.True) { 
mostCurrent._panelanimation.InitializeAlpha(mostCurrent.activityBA,"",(float) (1),(float) (0));
mostCurrent._panelanimation.setDuration((long) (150));
mostCurrent._panelanimation.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel2.SendToBack();
 };
return Common.True;
}
/**
 * Mirror of the webView1 fling: with the same conditions it switches back to the main reading and
 * sets view mode 1.
 */
public static boolean  _fwebview2_fling(float _velocityx,float _velocityy,float _distancex,float _distancey) throws Exception{
if (mostCurrent._calculofechas._alternateexists==Common.True && mostCurrent._main._daterestricted==Common.False) { 
_flingvelocity = (int) (Common.Abs(_velocityx));
if (_flingvelocity>200) { 
_tts.Stop();
_tts.Release();
_splitindex = (int) (0);
_splitoffset = (int) (0);
_splitcursor = (int) (0);
_chunkcount = (int) (0);
_chunktospeak = (int) (0);
if (_tts.IsInitialized()==Common.False) { 
_tts.Initialize(processBA,"TTS1");};
mostCurrent.webView2.setVisible(Common.False);
mostCurrent.webView1.setVisible(Common.True);
_viewmode = (int) (1);
 };
 };
return Common.False;
}
public static boolean  _fwebview2_singletap(float _x,float _y) throws Exception{
if (mostCurrent._panel2.getVisible()==Common.True) { 
mostCurrent._panelanimation.InitializeAlpha(mostCurrent.activityBA,"",(float) (1),(float) (0));
mostCurrent._panelanimation.setDuration((long) (150));
mostCurrent._panelanimation.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel2.SendToBack();
 };
return Common.True;
}
/**
 * Allocates fresh wrappers for every view and resets the per-activity text and split state. It
 * runs on each activity creation, before activity_create. The two arrays are filled with empty
 * strings, so unread slots are "" rather than null.
 */
public static String  _globals() throws Exception{
mostCurrent._html1 = "";
mostCurrent._html2 = "";
mostCurrent._readingtext = "";
mostCurrent.reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent.webView1 = new uk.co.jalmevik.b4a.webkit.FlingableWebView();
mostCurrent.webView2 = new uk.co.jalmevik.b4a.webkit.FlingableWebView();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_flingvelocity = (int) (0);
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._colorlut = new b4a.example.slcolorlut();
mostCurrent._colorname = "";
mostCurrent._csscolors = new String[(int) (5)];
java.util.Arrays.fill(mostCurrent._csscolors,"");
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._panelnovedades = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelpanelnovedades = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkboxnovolvermostrar = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._buttonokpanelnovedades = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._novedadestext = "";
mostCurrent._novedadesshown = Common.False;
mostCurrent._cutchar = "";
_splitindex = (int) (0);
_splitoffset = (int) (0);
_splitcursor = (int) (0);
_chunkcount = (int) (0);
mostCurrent._chunks = new String[(int) (12)];
java.util.Arrays.fill(mostCurrent._chunks,"");
_chunktospeak = (int) (0);
mostCurrent._webclient1 = new uk.co.jalmevik.b4a.webkit.DefaultWebViewClient();
mostCurrent._webclient2 = new uk.co.jalmevik.b4a.webkit.DefaultWebViewClient();
return "";
}
/**
 * Runs when an utterance finishes. It moves to the next chunk and speaks it while the index is at
 * most _chunkcount, so a text split into 3 chunks speaks 1, 2 and 3 and then stops.
 */
public static String  _pe_texttospeechfinish(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
_chunktospeak = (int) (_chunktospeak+1);
if (_chunktospeak<=_chunkcount) { 
_speakchunk();};
return "";
}
/**
 * Process-level defaults, set once per process. They survive rotation, unlike the values set in
 * _globals.
 */
public static String  _process_globals() throws Exception{
_sharedtoday = Common.False;
_adloaded = Common.False;
_tts = new anywheresoftware.b4a.obejcts.TTS();
_viewmode = (int) (0);
_alternateshown = Common.False;
_adheight = (int) (0);
_phoneevents = new anywheresoftware.b4a.phone.PhoneEvents();
return "";
}
/**
 * The speak button is enabled only after the engine reports success. On failure a toast is shown
 * and the button stays disabled.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
if (_success) { 
mostCurrent._button4.setEnabled(Common.True);}
else {
Common.ToastMessageShow("Error al iniciar el motor de lectura",Common.True);
mostCurrent._button4.setEnabled(Common.False);};
return "";
}
/**
 * Places every view using screen percentages. In portrait the square buttons use 8% of the height.
 * With 1000×2000 px: button1 at 10, button2 at 1000−160−10=830, button3 at 830−160−10=660, button4
 * at 10+160+(330−80)=420, and button5 at 10+160+10=180. Both web views fill the width and stop
 * _adheight above the bottom.
 */
public static String  _setuplayout() throws Exception{
mostCurrent._novedadestext = "Novedades de la version:\\n\\n* Corrección de errores";
// Web views are added with zero size and sized further down.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.webView1.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent.webView2.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent.webView2.setColor(Common.Colors.LightGray);
mostCurrent._panel2.setTop((int) (0));
mostCurrent._panel2.setLeft((int) (0));
mostCurrent._panel2.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel2.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._panel2.setVisible(Common.False);
mostCurrent._panel2.SendToBack();
mostCurrent._button1.setTop((int) (0));
mostCurrent._button2.setTop((int) (0));
mostCurrent._button3.setTop((int) (0));
mostCurrent._button4.setTop((int) (0));
mostCurrent._button5.setTop((int) (0));
mostCurrent._button1.setWidth(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button2.setWidth(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button2.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button3.setWidth(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button3.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button4.setWidth(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button4.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button5.setWidth(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button5.setHeight(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._button2.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._button2.getHeight()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button3.setLeft((int) (mostCurrent._button2.getLeft()-mostCurrent._button3.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button4.setLeft((int) (mostCurrent._button1.getLeft()+Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+(mostCurrent._button3.getLeft()/(double)2-mostCurrent._button3.getHeight()/(double)2)));
mostCurrent._button5.setLeft((int) (mostCurrent._button1.getLeft()+mostCurrent._button1.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent.webView1.setTop((int) (0));
mostCurrent.webView1.setLeft((int) (0));
mostCurrent.webView1.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.webView1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent.webView1.getTop()-_adheight));
mostCurrent.webView2.setTop((int) (0));
mostCurrent.webView2.setLeft((int) (0));
mostCurrent.webView2.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.webView2.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent.webView2.getTop()-_adheight));
mostCurrent._panelnovedades.setTop(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._panelnovedades.setLeft(Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._panelnovedades.setWidth(Common.PerXToCurrent((float) (94),mostCurrent.activityBA));
// The news panel starts 8% down and leaves a further 8% gap above the ad area. Its height is the
// activity height minus the ad, the top offset and that gap.
mostCurrent._panelnovedades.setHeight((int) (mostCurrent._activity.getHeight()-_adheight-Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-mostCurrent._panelnovedades.getTop()));
mostCurrent._labelpanelnovedades.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._labelpanelnovedades.setLeft((int) (mostCurrent._panelnovedades.getLeft()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._labelpanelnovedades.setWidth((int) (mostCurrent._panelnovedades.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._labelpanelnovedades.setHeight((int) (mostCurrent._panelnovedades.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setTop((int) (mostCurrent._labelpanelnovedades.getHeight()-mostCurrent._labelpanelnovedades.getTop()-Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setLeft((int) (mostCurrent._labelpanelnovedades.getLeft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._checkboxnovolvermostrar.setHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setWidth(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setHeight(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setTop((int) (mostCurrent._labelpanelnovedades.getHeight()-mostCurrent._labelpanelnovedades.getTop()-mostCurrent._buttonokpanelnovedades.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._buttonokpanelnovedades.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._buttonokpanelnovedades.getWidth()-mostCurrent._buttonokpanelnovedades.getWidth()));
// The news text stores line breaks as literal backslash-n, so each is replaced with character 10
// before display.
mostCurrent._labelpanelnovedades.setText(mostCurrent._novedadestext.replace("\\n",BA.ObjectToString(Common.Chr((int) (10)))));
mostCurrent._labelpanelnovedades.setTextColor(Common.Colors.Black);
// Label text follows the reading font size but is capped at 22.
if (mostCurrent._main._fontsize>22) { 
mostCurrent._labelpanelnovedades.setTextSize((float) (22));
 }else {
mostCurrent._labelpanelnovedades.setTextSize((float) (mostCurrent._main._fontsize));
 };
// Landscape: sizes based on the screen width
if (mostCurrent._activity.getHeight()<mostCurrent._activity.getWidth()) { 
// Landscape repeats the portrait placement with sizes taken from the width (PerX). The panel and
// buttons then stay in proportion to the short side of the screen.
mostCurrent._panel2.setTop((int) (0));
mostCurrent._panel2.setLeft((int) (0));
mostCurrent._panel2.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel2.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button2.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button2.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button3.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button3.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button4.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button4.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button5.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button5.setHeight(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setLeft(Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._button2.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._button2.getHeight()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button3.setLeft((int) (mostCurrent._button2.getLeft()-mostCurrent._button3.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button4.setLeft((int) (mostCurrent._button1.getLeft()+Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+(mostCurrent._button3.getLeft()/(double)2-mostCurrent._button3.getHeight()/(double)2)));
mostCurrent._button5.setLeft((int) (mostCurrent._button1.getLeft()+mostCurrent._button1.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent.webView1.setTop((int) (0));
mostCurrent.webView1.setLeft((int) (0));
mostCurrent.webView1.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.webView1.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent.webView1.getTop()-_adheight));
mostCurrent.webView2.setTop((int) (0));
mostCurrent.webView2.setLeft((int) (0));
mostCurrent.webView2.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.webView2.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent.webView2.getTop()-_adheight));
mostCurrent._panelnovedades.setTop(Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._panelnovedades.setLeft(Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._panelnovedades.setWidth(Common.PerXToCurrent((float) (94),mostCurrent.activityBA));
mostCurrent._panelnovedades.setHeight((int) (mostCurrent._activity.getHeight()-_adheight-Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-mostCurrent._panelnovedades.getTop()));
mostCurrent._labelpanelnovedades.setTop(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._labelpanelnovedades.setLeft((int) (mostCurrent._panelnovedades.getLeft()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._labelpanelnovedades.setWidth((int) (mostCurrent._panelnovedades.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._labelpanelnovedades.setHeight((int) (mostCurrent._panelnovedades.getHeight()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setTop((int) (mostCurrent._labelpanelnovedades.getHeight()-mostCurrent._labelpanelnovedades.getTop()-Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setLeft((int) (mostCurrent._labelpanelnovedades.getLeft()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._checkboxnovolvermostrar.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._checkboxnovolvermostrar.setHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setWidth(Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setHeight(Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._buttonokpanelnovedades.setTop((int) (mostCurrent._labelpanelnovedades.getHeight()-mostCurrent._labelpanelnovedades.getTop()-mostCurrent._buttonokpanelnovedades.getWidth()-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._buttonokpanelnovedades.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._buttonokpanelnovedades.getWidth()-mostCurrent._buttonokpanelnovedades.getWidth()));
 };
// Layout always starts on the main reading. _loadhtml then applies the stored _viewmode.
mostCurrent.webView1.setVisible(Common.True);
mostCurrent.webView2.setVisible(Common.False);
// Speak is disabled until _tts1_ready reports success. Button 5 is disabled here as well.
mostCurrent._button4.setEnabled(Common.False);
mostCurrent._button5.setEnabled(Common.False);
// The news panel appears only while its saved state is 0 and only once per process.
if (mostCurrent._main._newspanelstate==0 && mostCurrent._novedadesshown==Common.False) { 
mostCurrent._panelnovedades.setVisible(Common.True);
mostCurrent._panelnovedades.BringToFront();
 }else {
mostCurrent._panelnovedades.setVisible(Common.False);
 };
// Marked as shown whether or not the panel was made visible, so later calls in this process keep
// it hidden.
mostCurrent._novedadesshown = Common.True;
return "";
}
/**
 * Fills the colour slots used by _loadhtml. The font colour goes through the lookup table,
 * LightGray is forced to "Silver", and spaces are removed so that the name works as a CSS colour.
 * The background is stored as a number string, which _loadhtml parses back into a colour.
 */
public static String  _loadcolors() throws Exception{
mostCurrent._colorname = mostCurrent._colorlut._getcolorname(mostCurrent._main._fontcolor);
if (mostCurrent._main._fontcolor==Common.Colors.LightGray) { 
mostCurrent._colorname = "Silver";};
mostCurrent._colorname = mostCurrent._colorname.replace(" ","");
mostCurrent._csscolors[(int) (0)] = mostCurrent._colorname;
mostCurrent._colorname = BA.NumberToString(mostCurrent._main._backcolor);
mostCurrent._csscolors[(int) (1)] = mostCurrent._colorname;
mostCurrent._csscolors[(int) (2)] = "green";
mostCurrent._csscolors[(int) (3)] = "red";
mostCurrent._csscolors[(int) (4)] = "blue";
return "";
}
/**
 * Builds both pages from the reading HTML in calculofechas. Each page has a style block that sets
 * the font size and colour for the a1 tag and colours a2–a4 from slots 2–4. The main page uses the
 * chosen font colour on the chosen background, and the alternate page uses black text. Both pages
 * get a UTF-8 meta tag and have zoom turned off.
 */
public static String  _loadhtml() throws Exception{
mostCurrent._html1 = "";
mostCurrent._html2 = "";
// Slot 1 holds the background as a decimal string, so it is parsed as a double and cast to int.
mostCurrent.webView1.setColor((int) Double.parseDouble(mostCurrent._csscolors[(int) (1)]));
mostCurrent._html1 = "<style> a1 {font-size:"+BA.NumberToString(mostCurrent._main._fontsize)+"; color:"+mostCurrent._csscolors[(int) (0)];
mostCurrent._html1 = mostCurrent._html1+"} a2{color:"+mostCurrent._csscolors[(int) (2)]+"}a3{color:"+mostCurrent._csscolors[(int) (3)]+"}a4{color:"+mostCurrent._csscolors[(int) (4)]+"}'></style><a1>";
mostCurrent._html1 = mostCurrent._html1+mostCurrent._calculofechas._readinghtml;
mostCurrent._html1 = "<meta charset='utf-8'>"+mostCurrent._html1;
mostCurrent._html2 = "<style> a1 {font-size:"+BA.NumberToString(mostCurrent._main._fontsize)+"; color:black";
mostCurrent._html2 = mostCurrent._html2+"} a2{color:"+mostCurrent._csscolors[(int) (2)]+"}a3{color:"+mostCurrent._csscolors[(int) (3)]+"}a4{color:"+mostCurrent._csscolors[(int) (4)]+"}'></style><a1>";
mostCurrent._html2 = mostCurrent._html2+mostCurrent._calculofechas._alternatehtml;
mostCurrent._html2 = "<meta charset='utf-8'>"+mostCurrent._html2;
mostCurrent.webView1.LoadHtml(mostCurrent._html1);
mostCurrent.webView1.setZoomEnabled(Common.False);
mostCurrent.webView2.LoadHtml(mostCurrent._html2);
mostCurrent.webView2.setZoomEnabled(Common.False);
// The hint about the alternate reading appears only when swiping between readings is active, and
// only until the back key clears _alternateshown.
if (mostCurrent._calculofechas._alternateexists==Common.True && mostCurrent._main._daterestricted==Common.False) { 
if (_alternateshown==Common.False) { 
Common.Msgbox("Hay una lectura alternativa. Deslice el dedo hacia un lado de la pantalla","Atencion",mostCurrent.activityBA);
_alternateshown = Common.True;
 };
 };
// Runs after every reload, including font changes, so the reading that was showing stays showing.
if (_viewmode==1) { 
mostCurrent.webView1.setVisible(Common.True);
mostCurrent.webView2.setVisible(Common.False);
 }else {
mostCurrent.webView1.setVisible(Common.False);
mostCurrent.webView2.setVisible(Common.True);
 };
return "";
}
// Splits the reading text into chunks of about 4000 characters, cut at a space, for the TTS engine
public static String  _splittext() throws Exception{
// Literal backslash-n markers in the plain text become ";" when doubled and "." when single,
// before the text is measured. Text of 4000 characters or fewer becomes the single chunk 1.
mostCurrent._cutchar = "";
_splitoffset = (int) (0);
_chunkcount = (int) (0);
mostCurrent._readingtext = mostCurrent._readingtext.replace("\\n\\n",";");
mostCurrent._readingtext = mostCurrent._readingtext.replace("\\n",".");
if (mostCurrent._readingtext.length()>4000) { 
{
final int step = 1;
final int limit = mostCurrent._readingtext.length();
_splitindex = (int) (0) ;
for (;_splitindex <= limit ;_splitindex = _splitindex + step ) {
// Reads the one character at offset+cursor+3999 and steps the cursor back until that character is
// a space. With offset 0, cursor 0 and a space at index 3999, the cursor ends at −1, so the chunk
// is [0, 3999) and ends just before the space.
while (mostCurrent._cutchar.equals(" ")==Common.False) {
mostCurrent._cutchar = mostCurrent._readingtext.substring((int) (_splitcursor+3999+_splitoffset),(int) (_splitcursor+_splitoffset+4000));
_splitcursor = (int) (_splitcursor-1);
 }
;
_chunkcount = (int) (_chunkcount+1);
mostCurrent._chunks[_chunkcount] = mostCurrent._readingtext.substring(_splitoffset,(int) (_splitcursor+4000+_splitoffset));
// The next chunk starts at the cut point, and the loop index jumps 4000 past it before the
// for-step adds 1.
_splitoffset = (int) (_splitcursor+4000+_splitoffset);
_splitindex = (int) (_splitoffset+4000);
mostCurrent._cutchar = "";
 }
};
// Whatever remains after the last cut becomes the final chunk.
_chunkcount = (int) (_chunkcount+1);
mostCurrent._chunks[_chunkcount] = mostCurrent._readingtext.substring(_splitoffset,mostCurrent._readingtext.length());
 }else {
_chunkcount = (int) (1);
mostCurrent._chunks[_chunkcount] = mostCurrent._readingtext;
 };
// Speaking always starts from chunk 1, because slot 0 is never filled.
_chunktospeak = (int) (1);
return "";
}
/**
 * Speaks the chunk at the current index, with the flag set to false.
 */
public static String  _speakchunk() throws Exception{
_tts.Speak(mostCurrent._chunks[_chunktospeak],Common.False);
return "";
}
}
