/*
 * Runs a three-step chooser (cycle, then season, then a Sunday reading) and opens the chosen
 * reading in muestralectura. Android lifecycle calls are passed to the BA runtime: onCreate waits
 * for the first layout pass, then afterFirstLayout builds the activity BA, runs the globals and
 * raises activity_create, which loads the layout and shows step 1. Next reads the checked radio
 * buttons for the current _stepindex and sets _cycleindex or _seasonindex. At step 3 it turns the
 * choice into a numeric code, looks up the reading with lecturas and lecturastxt, and stores the
 * results in calculofechas. Most radio clicks start a 500 ms timer whose tick calls the Next
 * handler, so a choice moves on without pressing Next. The step, indices, timer and selection are
 * static, so they outlive any single activity instance.
 */
package jalranor.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Activity that the BA runtime drives: Android callbacks become named events such as
 * activity_create and rbevento_click, which are dispatched to the static underscore methods below.
 */
public class lecturamanualdominical extends Activity implements B4AActivity{
	/**
	 * Instance that is visible now; onPause sets it to null and onResume sets it again. The static
	 * handlers reach their views only through it, so they assume an instance is live.
	 */
	public static lecturamanualdominical mostCurrent;
	/**
	 * Set once WaitForLayout has measured a nonzero layout; the polling runnable stops when it is
	 * true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run. It decides whether onCreate builds the process
	 * BA and whether _activity_create initializes the timer.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance that was paused without finishing. The next onCreate finishes it so that only one
     * copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
public PanelWrapper _dominical_adviento = null;
public PanelWrapper _dominical_cuaresma = null;
public PanelWrapper _dominical_navidad = null;
public PanelWrapper _dominical_ordinario = null;
public PanelWrapper _dominical_pascua = null;
public PanelWrapper _dominical_santos = null;
public PanelWrapper _panel_ciclo = null;
public PanelWrapper _panel_tiempo = null;
public PanelWrapper _panel_tipo = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbadviento = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbcicloa = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbciclob = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbcicloc = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbcuaresma = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomadv1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomadv2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomadv3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomadv4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua5 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomcua6 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdominical = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav5 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomsan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomsan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomsan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbnavidad = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbordinario = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbpascua = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrestosemana = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbsantos = null;
/**
 * Cycle picked in step 1: 0, 1 or 2. It becomes the thousands digit of the reading code.
 */
public static int _cycleindex = 0;
/**
 * Season picked in step 2, from 0 to 5. It chooses which panel step 3 shows and becomes the
 * hundreds digit of the reading code.
 */
public static int _seasonindex = 0;
public ButtonWrapper _btn_atras = null;
public ButtonWrapper _btn_siguente = null;
public static Timer _timer = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Wizard step, 1 to 3. _globals sets it to 0, but _activity_create sets it to 1 before the first
 * _showstep.
 */
public static int _stepindex = 0;
/**
 * Labels for the rows built by _fillpascuapanel. The loop there reads indices 0 to 13, so the
 * array needs at least 14 entries.
 */
public static String[] _pascualabels = null;
/**
 * Holds "" until a reading is picked, then a Sunday index as text, then the full code, and finally
 * the looked-up reading.
 */
public static String _selectedreading = "";
public static String _selectedreadingtext = "";
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav7 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav8 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdomnav6 = null;
/**
 * Ticks left before _timer2_tick moves the wizard on. _activity_create sets it to 1, so the first
 * tick already reaches zero.
 */
public static int _countdown = 0;
public dateutils _dateutils = null;
public main _main = null;
public calculofechas _calculofechas = null;
public lecturas _lecturas = null;
public muestralectura _muestralectura = null;
public lecturastxt _lecturastxt = null;
public lecturamanual _lecturamanual = null;
public ayuda _ayuda = null;
public creditos _creditos = null;
public config _config = null;
public lecturamanualrestosemana _lecturamanualrestosemana = null;
public statemanager _statemanager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before any window or content work below.
        super.onCreate(savedInstanceState);
		// On first start, builds the process-wide BA and loads this class's event subs. On later
		// creations it finishes the old paused instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.lecturamanualdominical");
			processBA.loadHtSubs(this.getClass());
	        // Screen density is stored in BALayout so layout values scale to this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lecturamanualdominical).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, so the no-title and full-screen
        // flags come first.
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout creates a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet, so WaitForLayout polls every 5 ms until it has one.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

/**
 * Polls on the main handler until the root layout has a width, then pins its measured size and
 * continues creation.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		// Stops if creation already went ahead or the activity was paused while waiting.
		if (afterFirstLayout || mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured size so later size changes do not resize the
		// root during loading.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Second half of creation, run once the layout size is known. It builds the activity BA, runs the
 * globals, raises activity_create and then raises activity_resume.
 */
private void afterFirstLayout() {
    // Another instance may have become current while this one waited for layout. In that case this
    // one does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.lecturamanualdominical");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA); 
    // Restarts view id numbering before this instance's views are created.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode the runtime is told about the new activity through SHELL and CREATE events
    // before the wrapper is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.lecturamanualdominical", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run before activity globals, because _globals and activity_create use the
    // static timer and indices set there.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (lecturamanualdominical) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared after activity_create, so _firsttime is true only for the first creation in the
	// process.
	isFirst = false;
	// The create handler may have finished this activity or started another, which changes
	// mostCurrent. Resume is then skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (lecturamanualdominical) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and later the options menu is rebuilt through reflection, so menu items added
    // during create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items added by event code; onCreateOptionsMenu turns them into Android items. The
 * list is created on first use.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
    try {
        // Enables the action bar home button only if there is a handler for home clicks. Any
        // reflection failure is logged and ignored.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A runtime hook that returns true takes over menu creation completely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// Returning false when no items were added tells Android to show no menu.
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		final android.view.MenuItem mi = menu.add(bmi.title);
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
		// Each item raises "<eventName>_click" in lower case, with the item title as the event
		// sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick. Every other item falls through to
    // the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener that forwards one menu item to its named click event and always reports the
	 * click as handled.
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
    public static Class<?> getObject() {
		return lecturamanualdominical.class;
	}
    /**
     * Cached results of subExists for the key handlers; null means not yet checked. The lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Key events reach the event code only if an activity_keypress handler exists. Otherwise
		// the default Android handling runs.
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later handler pass and reported as
			// consumed at once; the posted runnable decides whether to finish.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Raises activity_keypress for one key code. It serves both the posted Back case and direct
	 * calls.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. A false result for Back
			// finishes the activity. Any other key is left to Android.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as activity_keypress: a null or true result from activity_keyup consumes the
		// key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, then passes it to the runtime
		// hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout. No pause event is
        // raised then.
        if (_activity == null)
            return;
		// Closes any open message box so it does not outlive the paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (lecturamanualdominical) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The UserClosed argument is isFinishing(): true when the activity is closing, false for a
        // plain pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation afterFirstLayout raises the resume event itself, so a
        // ResumeMessage is posted only when activityBA already exists.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that raises activity_resume only if its activity is still the current one when
     * the handler runs. The weak reference keeps it from holding the activity alive.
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
            BA.LogInfo("** Activity (lecturamanualdominical) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Lets the runtime deliver results to waiting callers before the hook sees the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets this instance's view wrappers and the static
	 * selection state in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown unchecked, so creation stops.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the layout, stops the timer, hides every panel, sets step 1 and shows it. The timer gets
 * its 500 ms Timer2 tick only on first creation, and later creations reuse it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("PruebasPanelDominical",mostCurrent.activityBA);
_timer.setEnabled(false);
_countdown = (int) (1);
// On later creations the timer already exists from the first one and is not initialized again.
if (_firsttime) { 
_timer.Initialize(processBA,"Timer2",(long) (500));
 };
_stepindex = (int) (1);
// All panels start hidden, so _showstep has a known state and shows only the one for the current
// step.
mostCurrent._scrollview1.setEnabled(false);
mostCurrent._dominical_adviento.setVisible(false);
mostCurrent._dominical_cuaresma.setVisible(false);
mostCurrent._dominical_navidad.setVisible(false);
mostCurrent._dominical_ordinario.setVisible(false);
mostCurrent._dominical_pascua.setVisible(false);
mostCurrent._dominical_santos.setVisible(false);
mostCurrent._panel_ciclo.setVisible(false);
mostCurrent._panel_tiempo.setVisible(false);
mostCurrent._panel_tipo.setVisible(false);
_showstep();
return "";
}
/**
 * Stops the timer so a pending advance cannot fire while the activity is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer.setEnabled(false);
return "";
}
/**
 * Also stops the timer on resume, so a tick left over from before the pause does not advance the
 * wizard.
 */
public static String  _activity_resume() throws Exception{
_timer.setEnabled(false);
return "";
}
/**
 * Back button. switchObjectToInt maps step 1, 2, 3 to cases 0, 1, 2; any other step matches no
 * case and does nothing.
 */
public static String  _btn_atras_click() throws Exception{
switch (BA.switchObjectToInt(_stepindex,(int) (1),(int) (2),(int) (3))) {
case 0: {
// From step 1 this screen closes and lecturamanual opens.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(lecturamanual.getObject()));
 break; }
case 1: {
_stepindex = (int) (1);
_showstep();
 break; }
case 2: {
// Leaving step 3 hides the scroll view that may hold a built season list, so step 2 starts without
// it.
mostCurrent._scrollview1.setVisible(false);
_stepindex = (int) (2);
_showstep();
 break; }
}
;
return "";
}
/**
 * Next button, also called by the timer and by _rbevento_click. It checks the current step's
 * choice and moves on; with nothing chosen it shows a toast and stays on the same step.
 */
public static String  _btn_siguente_click() throws Exception{
switch (BA.switchObjectToInt(_stepindex,(int) (1),(int) (2),(int) (3))) {
case 0: {
// Radio buttons are tested in order A, B, C, and the first one checked sets _cycleindex to 0, 1 or
// 2.
if (mostCurrent._rbcicloa.getChecked()) { 
_cycleindex = (int) (0);
_stepindex = (int) (2);
_showstep();
 }else if(mostCurrent._rbciclob.getChecked()) { 
_cycleindex = (int) (1);
_stepindex = (int) (2);
_showstep();
 }else if(mostCurrent._rbcicloc.getChecked()) { 
_cycleindex = (int) (2);
_stepindex = (int) (2);
_showstep();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Debe seleccionar al menos un ciclo",true);
 };
 break; }
case 1: {
// Season codes do not follow the order of the buttons: _rbadviento 0, _rbnavidad 1, _rbpascua 2,
// _rbsantos 3, _rbordinario 4, _rbcuaresma 5. Codes 0 to 5 in _showstep and in the reading code
// depend on this table.
if (mostCurrent._rbadviento.getChecked()) { 
_seasonindex = (int) (0);
_stepindex = (int) (3);
_showstep();
 }else if(mostCurrent._rbnavidad.getChecked()) { 
_seasonindex = (int) (1);
_stepindex = (int) (3);
_showstep();
 }else if(mostCurrent._rbcuaresma.getChecked()) { 
_seasonindex = (int) (5);
_stepindex = (int) (3);
_showstep();
 }else if(mostCurrent._rbpascua.getChecked()) { 
_seasonindex = (int) (2);
_stepindex = (int) (3);
_showstep();
 }else if(mostCurrent._rbordinario.getChecked()) { 
_seasonindex = (int) (4);
_stepindex = (int) (3);
_showstep();
 }else if(mostCurrent._rbsantos.getChecked()) { 
_seasonindex = (int) (3);
_stepindex = (int) (3);
_showstep();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Debe seleccionar al menos un tiempo",true);
 };
 break; }
case 2: {
// Only seasons 0, 1, 3 and 5 use fixed radio buttons. For seasons 2 and 4, _selectedreading was
// set from a row's tag by _rbevento_click before this runs.
if (_seasonindex==0 || _seasonindex==1 || _seasonindex==3 || _seasonindex==5) { 
// Buttons from all four fixed panels are checked together, and the first row number found wins,
// giving row n as index n - 1. For example, _rbdomnav8 gives "7".
if (mostCurrent._rbdomadv1.getChecked() || mostCurrent._rbdomnav1.getChecked() || mostCurrent._rbdomsan1.getChecked() || mostCurrent._rbdomcua1.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(0);
 }else if(mostCurrent._rbdomadv2.getChecked() || mostCurrent._rbdomnav2.getChecked() || mostCurrent._rbdomsan2.getChecked() || mostCurrent._rbdomcua2.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(1);
 }else if(mostCurrent._rbdomadv3.getChecked() || mostCurrent._rbdomnav3.getChecked() || mostCurrent._rbdomsan3.getChecked() || mostCurrent._rbdomcua3.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(2);
 }else if(mostCurrent._rbdomadv4.getChecked() || mostCurrent._rbdomnav4.getChecked() || mostCurrent._rbdomcua4.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(3);
 }else if(mostCurrent._rbdomnav5.getChecked() || mostCurrent._rbdomcua5.getChecked() || mostCurrent._rbdomnav5.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(4);
 }else if(mostCurrent._rbdomcua6.getChecked() || mostCurrent._rbdomnav6.getChecked()) { 
mostCurrent._selectedreading = BA.NumberToString(5);
 }else if(mostCurrent._rbdomnav7.getChecked() == true) { 
mostCurrent._selectedreading = BA.NumberToString(6);
 }else if(mostCurrent._rbdomnav8.getChecked() == true) { 
mostCurrent._selectedreading = BA.NumberToString(7);
 };
 };
// An empty selection means no reading was picked. Example: cycle B (1), season 2, row tag 4 gives
// 1*1000 + 2*100 + 4 = 1204.
if ((mostCurrent._selectedreading).equals("") == false) { 
// reading code = cycle * 1000 + season * 100 + Sunday index
mostCurrent._selectedreading = BA.NumberToString(((_cycleindex)*1000)+((_seasonindex)*100)+(double)(Double.parseDouble(mostCurrent._selectedreading)));
mostCurrent._selectedreadingtext = mostCurrent._selectedreading;
mostCurrent._selectedreading = lecturas._getreading(mostCurrent.activityBA,mostCurrent._selectedreading);
mostCurrent._selectedreadingtext = lecturastxt._getreadingtext(mostCurrent.activityBA,mostCurrent._selectedreadingtext);
// Both results go into calculofechas static fields, then this activity finishes and muestralectura
// starts.
calculofechas._readinghtml = mostCurrent._selectedreading;
calculofechas._readingplaintext = mostCurrent._selectedreadingtext;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(muestralectura.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Debe seleccionar al menos una lectura",true);
 };
 break; }
}
;
return "";
}
/**
 * Shows the panel for _stepindex. Step 1 shows the cycle panel, step 2 the season panel, and step
 * 3 the Sunday panel for _seasonindex.
 */
public static String  _showstep() throws Exception{
switch (BA.switchObjectToInt(_stepindex,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._scrollview1.setEnabled(false);
mostCurrent._dominical_adviento.setEnabled(false);
mostCurrent._dominical_cuaresma.setEnabled(false);
mostCurrent._dominical_navidad.setEnabled(false);
mostCurrent._dominical_ordinario.setEnabled(false);
mostCurrent._dominical_pascua.setEnabled(false);
mostCurrent._dominical_santos.setEnabled(false);
mostCurrent._panel_tiempo.setEnabled(false);
mostCurrent._panel_ciclo.setVisible(true);
mostCurrent._panel_ciclo.setEnabled(true);
 break; }
case 1: {
mostCurrent._scrollview1.setEnabled(false);
mostCurrent._dominical_adviento.setEnabled(false);
mostCurrent._dominical_cuaresma.setEnabled(false);
mostCurrent._dominical_navidad.setEnabled(false);
mostCurrent._dominical_ordinario.setEnabled(false);
mostCurrent._dominical_pascua.setEnabled(false);
mostCurrent._dominical_santos.setEnabled(false);
mostCurrent._panel_ciclo.setEnabled(false);
mostCurrent._panel_tipo.setEnabled(false);
// Step 2 hides every step 3 panel and the scroll view, so going back from any season leaves only
// the season panel on screen.
mostCurrent._scrollview1.setVisible(false);
mostCurrent._dominical_adviento.setVisible(false);
mostCurrent._dominical_cuaresma.setVisible(false);
mostCurrent._dominical_navidad.setVisible(false);
mostCurrent._dominical_ordinario.setVisible(false);
mostCurrent._dominical_pascua.setVisible(false);
mostCurrent._dominical_santos.setVisible(false);
mostCurrent._panel_ciclo.setVisible(false);
mostCurrent._panel_tipo.setVisible(false);
mostCurrent._dominical_adviento.setVisible(false);
mostCurrent._dominical_navidad.setVisible(false);
mostCurrent._dominical_pascua.setVisible(false);
mostCurrent._dominical_santos.setVisible(false);
mostCurrent._dominical_ordinario.setVisible(false);
mostCurrent._dominical_cuaresma.setVisible(false);
mostCurrent._panel_tiempo.setVisible(true);
mostCurrent._panel_tiempo.setEnabled(true);
 break; }
case 2: {
mostCurrent._scrollview1.setEnabled(true);
// The scroll view is emptied at the start of step 3, so a list built for an earlier season does
// not remain.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._panel_tiempo.setEnabled(false);
mostCurrent._panel_tiempo.setVisible(false);
if (_seasonindex==0) { 
mostCurrent._dominical_adviento.setVisible(true);
mostCurrent._dominical_adviento.setEnabled(true);
 }else if(_seasonindex==1) { 
mostCurrent._dominical_navidad.setVisible(true);
mostCurrent._dominical_navidad.setEnabled(true);
 }else if(_seasonindex==2) { 
// Season 2 builds its rows in code and puts them in a scroll view: full width, top at 10% of the
// screen height, 90% tall.
if (mostCurrent._scrollview1.getVisible()==false) { 
mostCurrent._scrollview1.setVisible(true);
 };
if (mostCurrent._scrollview1.getEnabled()==false) { 
mostCurrent._scrollview1.setEnabled(true);
 };
mostCurrent._scrollview1.setEnabled(true);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scrollview1.setLeft((int) (0));
mostCurrent._scrollview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._dominical_pascua.setVisible(true);
_fillpascuapanel();
// The panel is removed from its current parent before it is added to the scroll view, since a view
// can have only one parent.
mostCurrent._dominical_pascua.RemoveView();
// The height is 14 rows of 10% screen height each, matching the 14 rows made by _fillpascuapanel.
// The inner panel then takes that height, so the whole list can scroll.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._dominical_pascua.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*14);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._dominical_pascua.getHeight());
 }else if(_seasonindex==3) { 
mostCurrent._dominical_santos.setVisible(true);
mostCurrent._dominical_santos.setEnabled(true);
 }else if(_seasonindex==4) { 
// Season 4 follows the same pattern with a 34-row list, giving an inner height of 34 times 10% of
// the screen height.
if (mostCurrent._scrollview1.getVisible()==false) { 
mostCurrent._scrollview1.setVisible(true);
 };
if (mostCurrent._scrollview1.getEnabled()==false) { 
mostCurrent._scrollview1.setEnabled(true);
 };
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scrollview1.setLeft((int) (0));
mostCurrent._scrollview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._dominical_ordinario.setVisible(true);
_fillordinariopanel();
mostCurrent._dominical_ordinario.RemoveView();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._dominical_ordinario.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*34);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._dominical_ordinario.getHeight());
 }else if(_seasonindex==5) { 
mostCurrent._dominical_cuaresma.setVisible(true);
mostCurrent._dominical_cuaresma.setEnabled(true);
 };
 break; }
}
;
return "";
}
/**
 * Recreates every view wrapper for this instance and resets the step and the selection. It runs
 * through the globals event before activity_create, so the layout can bind the views into fresh
 * wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._dominical_adviento = new PanelWrapper();
mostCurrent._dominical_cuaresma = new PanelWrapper();
mostCurrent._dominical_navidad = new PanelWrapper();
mostCurrent._dominical_ordinario = new PanelWrapper();
mostCurrent._dominical_pascua = new PanelWrapper();
mostCurrent._dominical_santos = new PanelWrapper();
mostCurrent._panel_ciclo = new PanelWrapper();
mostCurrent._panel_tiempo = new PanelWrapper();
mostCurrent._panel_tipo = new PanelWrapper();
mostCurrent._rbadviento = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbcicloa = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbciclob = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbcicloc = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbcuaresma = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomadv1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomadv2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomadv3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomadv4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomcua6 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdominical = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomsan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomsan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomsan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbnavidad = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbordinario = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbpascua = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrestosemana = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsantos = new CompoundButtonWrapper.RadioButtonWrapper();
_stepindex = 0;
mostCurrent._btn_atras = new ButtonWrapper();
mostCurrent._btn_siguente = new ButtonWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
_pascualabels = new String[0];
Arrays.fill(_pascualabels, "");
// Fourteen labels, one for each index 0 to 13 used by _fillpascuapanel. The tag of each row, and
// so the last digits of the reading code, is its position here.
_pascualabels = new String[]{"Misa Crismal", "Ultima Cena", "Pasion", "Vigilia Pascual", "Resurreccion",
        "Segundo Domingo", "Tercer Domingo", "Cuarto Domingo", "Quinto Domingo", "Sexto Domingo",
        "Ascension del Se\u00f1or (ver nota)", "Septimo Domingo (ver nota)", "Vigilia Pentecostes",
        "Pentecostes"};
_selectedreading = "";
_selectedreadingtext = "";
mostCurrent._rbdomnav7 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav8 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdomnav6 = new CompoundButtonWrapper.RadioButtonWrapper();
_countdown = 0;
return "";
}

/**
 * Builds 34 radio rows (i from 0 to 33) in the season 4 panel, each 10% of the screen height tall
 * and stacked by i. Each row's tag is i, which becomes the Sunday index in the reading code.
 */
public static String  _fillordinariopanel() throws Exception{
int _i = 0;
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
mostCurrent._dominical_ordinario.RemoveAllViews();
{
final int step3 = 1;
final int limit3 = (int) (33);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
// The event prefix RBEvento sends every row click to _rbevento_click, which reads the tag.
_rb.Initialize(mostCurrent.activityBA,"RBEvento");
_rb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Text size is copied from _rbdomnav1, so built rows match the rows from the layout.
_rb.setTextSize(mostCurrent._rbdomnav1.getTextSize());
mostCurrent._dominical_ordinario.AddView((android.view.View)(_rb.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
if (_i==0) { 
_rb.setText("Bautismo del Se\u00f1or");
_rb.setTag(_i);
_rb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else if(_i==33) { 
_rb.setText("Cristo Rey");
_rb.setTag(_i);
_rb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
// Rows in the middle show i + 1 as their number. For example, i = 5 shows "6 Domingo" and keeps
// tag 5.
_rb.setText(BA.NumberToString((_i+1))+" Domingo");
_rb.setTag(_i);
_rb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }
};
return "";
}
/**
 * Builds the 14 season 2 rows the same way, taking each label from _pascualabels by index and
 * using that index as the tag.
 */
public static String  _fillpascuapanel() throws Exception{
int _i = 0;
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
mostCurrent._dominical_pascua.RemoveAllViews();
{
final int step6 = 1;
final int limit6 = (int) (13);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
_rb.Initialize(mostCurrent.activityBA,"RBEvento");
_rb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_rb.setTextSize(mostCurrent._rbdomnav1.getTextSize());
mostCurrent._dominical_pascua.AddView((android.view.View)(_rb.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_rb.setText(_pascualabels[_i]);
_rb.setTag(_i);
_rb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
return "";
}
/**
 * Process-wide defaults: both indices start at 0, and the timer object is created here and
 * initialized later, on the first activity_create.
 */
public static String  _process_globals() throws Exception{
_cycleindex = 0;
_seasonindex = 0;
_timer = new Timer();
return "";
}
/**
 * Each of these radio click handlers only starts the timer. The next tick calls
 * _btn_siguente_click, which reads whichever button is now checked.
 */
public static String  _rbadviento_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbcicloa_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbciclob_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbcicloc_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbcuaresma_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomadv1_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomadv2_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomadv3_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomadv4_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua1_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua2_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua3_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua4_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua5_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomcua6_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdominical_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav1_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav2_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav3_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav4_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav5_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav6_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav7_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomnav8_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas1_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas10_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas11_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas12_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas13_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas2_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas3_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas4_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas5_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas6_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas7_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas8_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdompas9_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomsan1_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomsan2_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbdomsan3_click() throws Exception{
_timer.setEnabled(true);
return "";
}
/**
 * Click handler for built rows. It stores the clicked row's tag as the Sunday index, then runs
 * Next at once without waiting for the timer.
 */
public static String  _rbevento_click() throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _rb = new CompoundButtonWrapper.RadioButtonWrapper();
// Sender gives the view that raised the event; it is wrapped here so its tag can be read.
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._selectedreading = BA.ObjectToString(_rb.getTag());
_btn_siguente_click();
return "";
}
public static String  _rbnavidad_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbordinario_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbpascua_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbrestosemana_click() throws Exception{
_timer.setEnabled(true);
return "";
}
public static String  _rbsantos_click() throws Exception{
_timer.setEnabled(true);
return "";
}
/**
 * Timer tick. Once _countdown reaches zero it stops the timer and calls Next. The countdown is not
 * reset afterwards, so each later enable advances on its first tick, about 500 ms later.
 */
public static String  _timer2_tick() throws Exception{
_countdown = (int) (_countdown-1);
if (_countdown<=0) { 
_timer.setEnabled(false);
_btn_siguente_click();
 };
return "";
}
}
