/*
 * Runs a step-by-step chooser in which the user picks one of five periods, then a week (or a
 * Christmas day, or an even or odd year and then a week), then a day, and opens the matching
 * reading. The static fields step and option hold the position in that flow. Each radio click
 * starts the timer, whose tick calls _btn_siguente_click to move step and option on from the
 * checked buttons. _updatelayout then shows the panels for the new state, and at step 5
 * _openreading builds a code, fetches HTML and plain text, hands both to _calculofechas and starts
 * _muestralectura. The rest of the class creates the B4A runtime objects, waits for the first
 * layout pass before raising activity_create, and forwards menu, key, pause and resume events as
 * named events.
 */
package jalranor.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it. All selection state is static,
 * so it outlives a single instance and is shared with the static event subs further down.
 */
public class lecturamanualrestosemana extends Activity implements B4AActivity{

  /**
   * Set by WaitForLayout once the layout has a nonzero width. onCreate clears it, so each new
   * instance waits for its own first layout before afterFirstLayout runs.
   */
  static boolean afterFirstLayout;
  /**
   * True only until the first afterFirstLayout completes. It decides whether onCreate builds
   * processBA, and it is passed to activity_create as the first-time flag, which in turn decides
   * whether the timer gets initialized.
   */
  static boolean isFirst = true;
	  private static boolean processGlobalsRun = false;
	  BALayout layout;
	  /**
	   * Created by _process_globals and initialized once in _activity_create. Every radio click
	   * enables it, and _timer3_tick disables it and advances the flow.
	   */
	  public static Timer timer = null;
	/**
	 * Set by _rbevento_click when a week button is clicked. At step 3 with option 10 it is the
	 * only condition for moving on to step 4.
	 */
	public static boolean ordinaryWeekSelected = false;
	/**
	 * Set by _rbevento2_click when a day button is clicked. At step 4 with option 12 it alone
	 * decides whether the flow reaches step 5.
	 */
	public static boolean christmasDaySelected = false;
	/**
	 * Position in the flow: 1 picks the period, 2 the even or odd year (ordinary period only), 3
	 * the week, 4 the day, and 5 opens the reading. _updatelayout switches on it.
	 */
	public static int step = 0;
	/**
	 * Set at step 2, true by rbordpar and false by rbordimpar. _openreading picks the op or oi
	 * prefix from it.
	 */
	public static boolean isEvenYear = false;
	/**
	 * Week as text. The fixed week buttons store a single digit counted from 0, and the
	 * ordinary-period buttons store a zero-padded week such as 05 or 12. _updatelayout compares it
	 * with 0, 2 and 3 to relabel the day buttons, and _openreading splices it into the code.
	 */
	public static String weekNumber = "";
	/**
	 * Sub-state within a step. At step 1 the checked period sets 7, 8, 9, 12 or 6. Step 3 uses 7
	 * to 10 and step 4 uses 11 to 15, each later value standing for the same period one step
	 * further on (7 to 11, 8 to 13, 9 to 14, 10 to 15).
	 */
	public static int option = 0;
	/**
	 * Index of the checked day button, from 0 for rblunes up to 7 for rbadv24. Which indexes can
	 * be reached depends on option.
	 */
	public static int weekday = 0;
	/**
	 * When true, _openreading appends a second lookup made with extraCode. It is set only for
	 * option 15 and cleared by the back button.
	 */
	public static boolean hasSecondLookup = false;
	/**
	 * Set at step 1 to one number per period (0, 1, 5, 2 or 4) and not read anywhere in this
	 * class.
	 */
	public static int seasonIndex = 0;
	/**
	 * First holds the tag of the clicked Christmas day for the nv code, then is overwritten by
	 * _openreading with the fetched HTML, which is what _calculofechas receives.
	 */
	public static String readingText = "";
	/**
	 * Code for the second lookup, built only for option 15 from the same week and weekday.
	 */
	public static String extraCode = "";
	/**
	 * Plain-text counterpart of readingText, filled from _lecturastxt with the same codes.
	 */
	public static String readingPlainText = "";
	/**
	 * Ticks left before the timer advances the flow. It is set to 1 in _activity_create,
	 * decremented by _timer3_tick, and reset to 0 by _globals.
	 */
	public static int countdown = 0;
	public Common __c = null;
	public ButtonWrapper _btn_atras = null;
public ButtonWrapper _btn_siguente = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panel_diasemana = null;
public PanelWrapper _panel_navidad = null;
public PanelWrapper _panel_ord_parimpar = null;
public PanelWrapper _panel_tiempo = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb1semadv = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb2semadv = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb3semadv = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbadviento = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbcuaresma = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbfijasadv = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbjueves = null;
public CompoundButtonWrapper.RadioButtonWrapper _rblunes = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbmartes = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbmiercoles = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbnavidad = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbordimpar = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbordinario = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbordpar = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbpascua = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua5 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrescua6 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas5 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas6 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas7 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbrespas8 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbsabado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbviernes = null;
public PanelWrapper _resto_adviento = null;
public PanelWrapper _resto_cuaresma = null;
public PanelWrapper _resto_ordinario = null;
public PanelWrapper _resto_pascua = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbadv23 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbadv24 = null;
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
public statemanager _statemanager = null;
public lecturamanualdominical _lecturamanualdominical = null;

  /**
   * Caches whether an activity_keypress sub exists, so the lookup runs only on the first key
   * press. onKeyUpSubExist does the same for activity_keyup.
   */
  private Boolean onKeySubExist = null;
	  private Boolean onKeyUpSubExist = null;
	
public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
/**
 * Points at a paused, unfinished instance so the next onCreate can finish it. onDestroy clears it.
 */
public static WeakReference<Activity> previousOne;

    /**
     * The instance in the foreground, set in onCreate and onResume and cleared in onPause. Every
     * static event sub reaches the views through it, so those subs depend on it being set.
     */
    public static lecturamanualrestosemana mostCurrent;
	/**
	 * Process-wide runtime object, created on the first onCreate. Events and hooks of every
	 * instance go through it.
	 */
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        // Only the first creation in the process builds processBA, loads the event subs and sets
        // the device scale. A later creation instead finishes the instance kept in previousOne, if
        // it is still alive and is not this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.lecturamanualrestosemana");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lecturamanualrestosemana).");
				p.finish();
			}
		}
        // The hook runs before the window features are set. requestFeature has to come before
        // setContentView, which is why the title and fullscreen flags are applied here.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		mostCurrent = this;
        // The old activity-level runtime is detached until afterFirstLayout creates one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts polling for the first layout pass, because the layout has no size until then.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then freezes the measured
	 * size into the layout parameters and continues with afterFirstLayout. It stops early if that
	 * already ran or if no instance is current, for example after onPause.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance paused or replaced before its layout was ready does nothing here.
        if (this != mostCurrent)
			return;
		// Builds the per-instance runtime and raises the events in a fixed order: process globals,
		// then globals, which makes fresh view wrappers and resets the state, then
		// activity_create, which loads the layout into those wrappers, then activity_resume.
		activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.lecturamanualrestosemana");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the shell and create events are sent to the shell runtime, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.lecturamanualrestosemana", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs main's process globals by reflection, and
        // initializeGlobals raises the globals event handled by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (lecturamanualrestosemana) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so the create sub still sees the first-time
		// flag. The mostCurrent check after it returns early, without raising resume, if another
		// instance became current during the create sub.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lecturamanualrestosemana) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API level 11, so it is called by reflection to
        // rebuild the menu with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items requested by event code. onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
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
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu and the collected items are skipped. With
        // no collected items the method returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its own event name, lower-cased, with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home item raises activity_actionbarhomeclick and is consumed. Other items get
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender, and reports every click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class so other screens can pass it to StartActivity, in the same way this class
     * opens lecturamanual and muestralectura.
     */
    public static Class<?> getObject() {
		return lecturamanualrestosemana.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {        
        // The sub check is cached on the first key press. Without an activity_keypress sub, every
        // key takes the default path.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API level 18 the back key is consumed at once and handled later. The posted
            // HandleKeyDelayed then raises the event and may finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys raise the event directly. A key the sub did not consume falls through
                // to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true consumes the key. False on the back key finishes the activity, and
		 * false on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same caching and consuming rule as onKeyDown, but for activity_keyup and without the
        // back-key case.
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
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout finished. In that case no
        // pause event is raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed, then activity_pause is raised with whether the
		// activity is finishing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (lecturamanualrestosemana) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops WaitForLayout and ResumeMessage from acting on this instance.
        // If it is not finishing, it is kept in previousOne so the next onCreate can finish it.
        mostCurrent = null;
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
		// This instance becomes current again before the resume event is posted.
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, but only if the activity it was built for is
     * still mostCurrent. A pause in between leaves mostCurrent null, and the resume is skipped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (lecturamanualrestosemana) Resume **");
	        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime gets the result first. The onactivityresult hook then receives the two codes
		// but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		
    try {
                // Finds the main class under the app package by name and runs its process globals.
                // Any failure is rethrown unchecked, which aborts the activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Loads the layout into the wrappers made by _globals, stops any pending auto-advance and starts
 * the flow at step 1. A countdown of 1 means the first tick after a click advances.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("PruebasPanelResto",mostCurrent.activityBA);
timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
countdown = (int) (1);
if (_firsttime) { 
// The timer is initialized only on the first creation in the process, with event prefix Timer3
// (handled by _timer3_tick) and a 300 ms interval. A recreated screen reuses it.
timer.Initialize(processBA,"Timer3",(long) (300));};
step = (int) (1);
_updatelayout();
return "";
}
/**
 * Stopping the timer on pause and again on resume drops a pending auto-advance. A selection made
 * just before leaving then moves the flow only after another click or a press of the next button.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_atras_click() throws Exception{
// Goes back one level. From step 1 it closes this screen and opens lecturamanual, from step 2 it
// returns to step 1, and from step 3 or 4 it resets to step 1.
if ((step==1)) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._lecturamanual.getObject()));
 }else if((step==2)) { 
step = (int) (1);
_updatelayout();
 }else if((step==3) || (step==4)) { 
// Every fixed radio button is unchecked because _btn_siguente_click reads their checked state. A
// button left checked, such as rb1semadv, would let one click on rbadviento pass straight through
// step 3. option, weekday and both selection flags are reset as well, while weekNumber, isEvenYear
// and readingText keep their values until overwritten.
step = (int) (1);
option = (int) (0);
weekday = (int) (0);
christmasDaySelected = anywheresoftware.b4a.keywords.Common.False;
ordinaryWeekSelected = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._rb1semadv.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2semadv.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb3semadv.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadviento.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbcuaresma.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbfijasadv.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbjueves.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rblunes.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbmartes.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbmiercoles.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbnavidad.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbordimpar.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbordinario.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbordpar.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbpascua.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrescua6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbrespas8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbviernes.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadv23.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadv24.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Cleared so that a later reading from another period does not append the extra lookup.
hasSecondLookup = anywheresoftware.b4a.keywords.Common.False;
_updatelayout();
 };
return "";
}
public static String  _btn_siguente_click() throws Exception{
// Advances the flow from the checked buttons. The blocks run in order within one call and each may
// change step, so one call can cross several levels. A block whose buttons are all unchecked puts
// step and option back, so the call ends on the level that still needs input, and _updatelayout
// shows it.
if ((step==1 && mostCurrent._rbadviento.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
// Step 1: the checked period sets option and the next step. The ordinary period goes to step 2,
// Christmas goes straight to step 4 after building its day buttons, and the other three go to step
// 3. With no period checked, nothing changes and step 1 is shown again.
option = (int) (7);
step = (int) (3);
seasonIndex = (int) (0);
 }else if((step==1 && mostCurrent._rbnavidad.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
option = (int) (12);
step = (int) (4);
seasonIndex = (int) (1);
_adddaybuttons();
 }else if((step==1 && mostCurrent._rbcuaresma.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
option = (int) (8);
step = (int) (3);
seasonIndex = (int) (5);
 }else if((step==1 && mostCurrent._rbpascua.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
option = (int) (9);
step = (int) (3);
seasonIndex = (int) (2);
 }else if((step==1 && mostCurrent._rbordinario.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
option = (int) (6);
step = (int) (2);
seasonIndex = (int) (4);
 };
if ((step==2 && mostCurrent._rbordpar.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
// Step 2: either parity leads to step 3 with option 10, and the block after it then waits for a
// week. With neither checked the step stays at 2.
option = (int) (10);
step = (int) (3);
isEvenYear = anywheresoftware.b4a.keywords.Common.True;
 }else if((step==2 && mostCurrent._rbordimpar.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
option = (int) (10);
step = (int) (3);
isEvenYear = anywheresoftware.b4a.keywords.Common.False;
 };
if ((step==3 && (option==7))) { 
// Step 3 for option 7: the checked week button sets weekNumber to 0, 1, 2 or 3, the last for
// rbfijasadv, and moves to step 4 with option 11. The else branch undoes the move when none is
// checked.
step = (int) (4);
option = (int) (11);
if ((mostCurrent._rb1semadv.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(0);
 }else if((mostCurrent._rb2semadv.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(1);
 }else if((mostCurrent._rb3semadv.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(2);
 }else if((mostCurrent._rbfijasadv.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(3);
 }else {
step = (int) (3);
option = (int) (7);
 };
 }else if((step==3 && option==8)) { 
// Same pattern for option 8 with six week buttons, giving weekNumber 0 to 5 and option 13.
step = (int) (4);
option = (int) (13);
if ((mostCurrent._rbrescua1.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(0);
 }else if((mostCurrent._rbrescua2.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(1);
 }else if((mostCurrent._rbrescua3.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(2);
 }else if((mostCurrent._rbrescua4.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(3);
 }else if((mostCurrent._rbrescua5.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(4);
 }else if((mostCurrent._rbrescua6.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(5);
 }else {
step = (int) (3);
option = (int) (8);
 };
 }else if((step==3 && option==9)) { 
// Same pattern for option 9 with eight week buttons, giving weekNumber 0 to 7 and option 14.
step = (int) (4);
option = (int) (14);
if ((mostCurrent._rbrespas1.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(0);
 }else if((mostCurrent._rbrespas2.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(1);
 }else if((mostCurrent._rbrespas3.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(2);
 }else if((mostCurrent._rbrespas4.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(3);
 }else if((mostCurrent._rbrespas5.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(4);
 }else if((mostCurrent._rbrespas6.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(5);
 }else if((mostCurrent._rbrespas7.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(6);
 }else if((mostCurrent._rbrespas8.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekNumber = BA.NumberToString(7);
 }else {
step = (int) (3);
option = (int) (9);
 };
 }else if((step==3 && option==10)) { 
// For option 10 the week was already stored by _rbevento_click, so only ordinaryWeekSelected is
// checked before moving to step 4 with option 15.
step = (int) (4);
option = (int) (15);
if ((ordinaryWeekSelected==anywheresoftware.b4a.keywords.Common.False)) { 
step = (int) (3);
option = (int) (10);
 };
 };
if ((step==4 && (option==11))) { 
// Step 4: the checked day button sets weekday and step 5, and with none checked the step stays 4.
// Option 11 accepts indexes 0 to 7, including rbadv23 and rbadv24 for the fixed-date days.
if ((mostCurrent._rblunes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (0);
step = (int) (5);
 }else if((mostCurrent._rbmartes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (1);
step = (int) (5);
 }else if((mostCurrent._rbmiercoles.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (2);
step = (int) (5);
 }else if((mostCurrent._rbjueves.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (3);
step = (int) (5);
 }else if((mostCurrent._rbviernes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (4);
step = (int) (5);
 }else if((mostCurrent._rbsabado.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (5);
step = (int) (5);
 }else if((mostCurrent._rbadv23.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (6);
step = (int) (5);
 }else if((mostCurrent._rbadv24.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (7);
step = (int) (5);
 }else {
step = (int) (4);
 };
 }else if((step==4 && option==12)) { 
// Christmas has no weekday. The clicked day is already in readingText, so the flag alone decides.
if ((christmasDaySelected==anywheresoftware.b4a.keywords.Common.True)) { 
step = (int) (5);
 }else {
step = (int) (4);
 };
 }else if((step==4 && option==13)) { 
// Option 13 accepts indexes 0 to 6. Index 6 comes from rbadv23, which _updatelayout shows only for
// weekNumber 3 and above.
if ((mostCurrent._rblunes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (0);
step = (int) (5);
 }else if((mostCurrent._rbmartes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (1);
step = (int) (5);
 }else if((mostCurrent._rbmiercoles.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (2);
step = (int) (5);
 }else if((mostCurrent._rbjueves.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (3);
step = (int) (5);
 }else if((mostCurrent._rbviernes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (4);
step = (int) (5);
 }else if((mostCurrent._rbsabado.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (5);
step = (int) (5);
 }else if((mostCurrent._rbadv23.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (6);
step = (int) (5);
 }else {
step = (int) (4);
 };
 }else if((step==4 && option==14)) { 
// Options 14 and 15 accept only the six weekday buttons, indexes 0 to 5.
if ((mostCurrent._rblunes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (0);
step = (int) (5);
 }else if((mostCurrent._rbmartes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (1);
step = (int) (5);
 }else if((mostCurrent._rbmiercoles.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (2);
step = (int) (5);
 }else if((mostCurrent._rbjueves.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (3);
step = (int) (5);
 }else if((mostCurrent._rbviernes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (4);
step = (int) (5);
 }else if((mostCurrent._rbsabado.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (5);
step = (int) (5);
 }else {
step = (int) (4);
 };
 }else if((step==4 && option==15)) { 
if ((mostCurrent._rblunes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (0);
step = (int) (5);
 }else if((mostCurrent._rbmartes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (1);
step = (int) (5);
 }else if((mostCurrent._rbmiercoles.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (2);
step = (int) (5);
 }else if((mostCurrent._rbjueves.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (3);
step = (int) (5);
 }else if((mostCurrent._rbviernes.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (4);
step = (int) (5);
 }else if((mostCurrent._rbsabado.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
weekday = (int) (5);
step = (int) (5);
 }else {
step = (int) (4);
 };
 };
// Redraws for the new state. At step 5 this opens the reading.
_updatelayout();
return "";
}
// Builds the reading code from the selections, looks up the texts and opens the reading screen.
public static String  _openreading() throws Exception{
// For option 11 the code is ad0, then the week number plus one, then the weekday. For example,
// weekNumber 1 and weekday 4 give ad0, then 2, then 4.
String _code = "";
if ((option==11)) { 
_code = "ad0"+BA.NumberToString(Double.parseDouble(weekNumber)+1.0)+BA.NumberToString(weekday);
if ((mostCurrent._rbfijasadv.getChecked())) { 
// When the fixed-date button is checked, the code drops the week and adds 17 to the weekday. The
// first day button (weekday 0, labelled Dia 17) gives ad17, and rbadv24 (weekday 7) gives ad24.
_code = "ad"+BA.NumberToString(weekday+17);};
 };
if ((option==12)) { 
// The Christmas code uses the stored day tag: day 26 gives nv26 and day 5 gives nv05.
_code = "nv"+readingText;};
if ((option==13)) { 
// Week 1 and weekday 3 give cu013. Weekday 6, the rbadv23 choice, replaces the weekday with x and
// gives cu01x.
_code = "cu0"+weekNumber+BA.NumberToString(weekday);
 if ((weekday==6)) { 
_code = "cu0"+weekNumber+"x";};
 };
if ((option==14)) { 
// Week 3 and weekday 4 give ps034.
_code = "ps0"+weekNumber+BA.NumberToString(weekday);};
if ((option==15)) { 
hasSecondLookup = anywheresoftware.b4a.keywords.Common.True;
if ((isEvenYear==anywheresoftware.b4a.keywords.Common.False)) { 
// weekNumber arrives zero-padded from _rbevento_click. For example, week "05" and weekday 3 give
// "oi053" for odd years and "op053" for even ones.
_code = "oi"+weekNumber+BA.NumberToString(weekday);
 }else {
_code = "op"+weekNumber+BA.NumberToString(weekday);
 };
// The extra code uses the same week and weekday: week 05 and weekday 3 give ox053e.
extraCode = "ox"+weekNumber+BA.NumberToString(weekday)+"e";
 };
// Two lookups run with the same code. readingText gets the result of _lecturas and
// readingPlainText gets the result of _lecturastxt.
readingText = mostCurrent._lecturas._getreading(mostCurrent.activityBA,_code);
readingPlainText = mostCurrent._lecturastxt._getreadingtext(mostCurrent.activityBA,_code);
// The text of the second lookup is appended after the first, for both the HTML and the plain form.
if ((hasSecondLookup==anywheresoftware.b4a.keywords.Common.True)) { 
readingText = readingText+mostCurrent._lecturas._getreading(mostCurrent.activityBA,extraCode);
readingPlainText = readingPlainText+mostCurrent._lecturastxt._getreadingtext(mostCurrent.activityBA,extraCode);
 };
// Both results are handed over through fields of _calculofechas before this screen closes and
// _muestralectura starts.
mostCurrent._calculofechas._readinghtml = readingText;
mostCurrent._calculofechas._readingplaintext = readingPlainText;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._muestralectura.getObject()));
return "";
}
// Shows the panels that belong to the current step and option.
public static String  _updatelayout() throws Exception{
// Only the panels for the current step and option are made visible and enabled. Each branch for
// steps 1 to 4 sets every panel explicitly, so nothing from an earlier state stays on screen.
switch (step) {
case 1: {
// Step 1 shows only the period panel.
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
// Step 2 shows only the even or odd year panel.
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
// Day labels and visibility are restored at step 3, because step 4 may have relabelled or hidden
// them for a particular week.
mostCurrent._rblunes.setText("Lunes");
mostCurrent._rbmartes.setText("Martes");
mostCurrent._rbmiercoles.setText("Miercoles");
mostCurrent._rbjueves.setText("Jueves");
mostCurrent._rbviernes.setText("Viernes");
mostCurrent._rbsabado.setText("Sabado");
mostCurrent._rbjueves.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbjueves.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbviernes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbviernes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbsabado.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbsabado.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if ((option==7)) { 
// Options 7, 8 and 9 each show the week panel of their own period.
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((option==8)) { 
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((option==9)) { 
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((option==10)) { 
// Option 10 rebuilds the 34 week buttons and moves resto_ordinario into the scroll view. It is
// detached from its parent and added to the scroll panel at full width, 34 rows of 10% of the
// screen height tall, matching the layout of _addweekbuttons. The scroll view sits below the top
// 10% of the screen and fills the other 90%.
_addweekbuttons();
// Clears whatever panel the scroll view held before, such as the Christmas panel.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.RemoveView();
mostCurrent._resto_ordinario.RemoveView();
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scrollview1.setLeft((int) (0));
mostCurrent._scrollview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._resto_ordinario.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*34));
mostCurrent._scrollview1.getPanel().setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))*34));
 };
 break; }
case 4: {
// Step 4 first resets the day labels and hides the two extra buttons. Each option then adjusts
// them for its period and week.
mostCurrent._rblunes.setText("Lunes");
mostCurrent._rbmartes.setText("Martes");
mostCurrent._rbmiercoles.setText("Miercoles");
mostCurrent._rbjueves.setText("Jueves");
mostCurrent._rbviernes.setText("Viernes");
mostCurrent._rbsabado.setText("Sabado");
mostCurrent._rbsabado.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbsabado.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv23.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadv23.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadv24.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbadv24.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if ((option==11)) { 
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// In week 2 of option 11 the Saturday button is hidden.
if ((step==4 && (option==11))) { 
if (((weekNumber.equals(BA.NumberToString(2))))) { 
mostCurrent._rbsabado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// In week 3 of option 11, the fixed-date days, the six buttons are relabelled Dia 17 to Dia 22 and
// the two extra buttons are shown. That gives eight choices, weekday 0 to 7.
if ((step==4 && (option==11))) { 
if (((weekNumber.equals(BA.NumberToString(3))))) { 
mostCurrent._rblunes.setText("Dia 17");
mostCurrent._rbmartes.setText("Dia 18");
mostCurrent._rbmiercoles.setText("Dia 19");
mostCurrent._rbjueves.setText("Dia 20");
mostCurrent._rbviernes.setText("Dia 21");
mostCurrent._rbsabado.setText("Dia 22");
mostCurrent._rbadv23.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv23.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv24.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv24.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else if((option==12)) { 
// Christmas moves panel_navidad into the scroll view in the same way as option 10, with 19 rows to
// match the day buttons of _adddaybuttons.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.RemoveView();
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scrollview1.setLeft((int) (0));
mostCurrent._scrollview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel_navidad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*19));
mostCurrent._scrollview1.getPanel().setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))*19));
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((option==13)) { 
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// In week 0 of option 13 only four relabelled buttons remain, so weekday 0 to 3 are the only
// choices.
if ((step==4 && option==13)) { 
if (((weekNumber.equals(BA.NumberToString(0))))) { 
mostCurrent._rblunes.setText("Miercoles de Ceniza");
mostCurrent._rbmartes.setText("Jueves de la 1\u00aa semana");
mostCurrent._rbmiercoles.setText("Viernes de la 1\u00aa semana");
mostCurrent._rbjueves.setText("Sabado de la 1\u00aa semana");
mostCurrent._rbviernes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbviernes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// From week 3 on, rbadv23 is shown as an extra choice. It gives weekday 6, which _openreading
// turns into the x suffix.
if ((step==4 && option==13)) { 
if ((Double.parseDouble(weekNumber)>=3.0)) { 
mostCurrent._rbadv23.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv23.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rbadv23.setText("Lectura de libre Eleccion");
 };
 };
 }else if((option==14)) { 
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Week 0 of option 14 likewise keeps four relabelled buttons.
if ((step==4 && option==14)) { 
if (((weekNumber.equals(BA.NumberToString(0))))) { 
mostCurrent._rblunes.setText("Lunes Santo");
mostCurrent._rbmartes.setText("Martes Santo");
mostCurrent._rbmiercoles.setText("Miercoles Santo");
mostCurrent._rbjueves.setText("Misa Crismal");
mostCurrent._rbviernes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbviernes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbsabado.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else if((option==15)) { 
// Option 15 shows the plain weekday panel with six buttons.
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_adviento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_cuaresma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_ordinario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resto_pascua.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_diasemana.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_diasemana.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_navidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_navidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_ord_parimpar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_tiempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
// Step 5 leaves the screen: _openreading finishes it and starts the reading screen.
_openreading();
 break; }
default:
 break;
}
;
return "";
}
/**
 * Raised through initializeGlobals before activity_create on every creation. It resets all
 * selection state and makes fresh, empty wrappers that LoadLayout then binds to the layout's
 * views. step is 0 here and becomes 1 only in _activity_create.
 */
public static String  _globals() throws Exception{
ordinaryWeekSelected = anywheresoftware.b4a.keywords.Common.False;
christmasDaySelected = anywheresoftware.b4a.keywords.Common.False;
step = (int) (0);
isEvenYear = anywheresoftware.b4a.keywords.Common.False;
weekNumber = "";
option = (int) (0);
weekday = (int) (0);
hasSecondLookup = anywheresoftware.b4a.keywords.Common.False;
seasonIndex = (int) (0);
readingText = "";
extraCode = "";
readingPlainText = "";
mostCurrent._btn_atras = new ButtonWrapper();
mostCurrent._btn_siguente = new ButtonWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panel_diasemana = new PanelWrapper();
mostCurrent._panel_navidad = new PanelWrapper();
mostCurrent._panel_ord_parimpar = new PanelWrapper();
mostCurrent._panel_tiempo = new PanelWrapper();
mostCurrent._rb1semadv = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb2semadv = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb3semadv = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbadviento = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbcuaresma = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbfijasadv = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbjueves = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rblunes = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbmartes = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbmiercoles = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbnavidad = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbordimpar = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbordinario = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbordpar = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbpascua = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrescua6 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas5 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas6 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas7 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbrespas8 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsabado = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbviernes = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._resto_adviento = new PanelWrapper();
mostCurrent._resto_cuaresma = new PanelWrapper();
mostCurrent._resto_ordinario = new PanelWrapper();
mostCurrent._resto_pascua = new PanelWrapper();
mostCurrent._rbadv23 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbadv24 = new CompoundButtonWrapper.RadioButtonWrapper();
countdown = (int) (0);
return "";
}
// Fills the Christmas panel with one button per day (26-31 and 1-13).
public static String  _adddaybuttons() throws Exception{
// Old buttons are removed first, so revisiting Christmas does not add a second set.
mostCurrent._panel_navidad.RemoveAllViews();
// Nineteen buttons, one per row of 10% of the screen height. Indexes 0 to 5 show days 26 to 31
// with the day as a number tag. Indexes 6 to 18 show days 1 to 13 with a text tag that has a
// leading zero, so index 6 gives 01 and index 18 gives 013.
for (int _i = 0; _i <= 18; _i++) {
CompoundButtonWrapper.RadioButtonWrapper _button = new CompoundButtonWrapper.RadioButtonWrapper();
// Every day button raises RBEvento2, handled by _rbevento2_click, and copies the text size of
// rbadviento.
_button.Initialize(mostCurrent.activityBA,"RBEvento2");
_button.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_button.setTextSize(mostCurrent._rbadviento.getTextSize());
mostCurrent._panel_navidad.AddView((android.view.View)(_button.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
if ((_i<6)) { 
_button.setText("Dia "+BA.NumberToString(_i+26));
_button.setTag((Object)(_i+26));
_button.setTextColor(Colors.Black);
 }else {
_button.setText("Dia "+BA.NumberToString(_i-5));
_button.setTag((Object)("0"+BA.NumberToString(_i-5)));
_button.setTextColor(Colors.Black);
 };
 }
return "";
}
// Fills the ordinary time panel with one button per week (1-34).
public static String  _addweekbuttons() throws Exception{
// Rebuilt on each visit to step 3 with option 10. The old buttons are removed first so they do not
// pile up.
mostCurrent._resto_ordinario.RemoveAllViews();
// Thirty-four buttons: week i sits (i - 1) rows of 10% of the screen height from the top, carries
// i as a number tag and raises RBEvento, handled by _rbevento_click.
for (int _i = 1; _i <= 34; _i++) {
CompoundButtonWrapper.RadioButtonWrapper _button = new CompoundButtonWrapper.RadioButtonWrapper();
_button.Initialize(mostCurrent.activityBA,"RBEvento");
_button.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_button.setTextSize(mostCurrent._rbadviento.getTextSize());
_button.setTextColor(Colors.Black);
_button.setText("Semana "+BA.NumberToString(_i));
_button.setTag((Object)(_i));
mostCurrent._resto_ordinario.AddView((android.view.View)(_button.getObject()),(int) (0),(int) ((_i-1)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The timer made here is initialized later, in _activity_create.
timer = new Timer();
return "";
}
public static String  _rb1semadv_click() throws Exception{
// Each fixed radio button only starts the timer. Its checked state is read later, by
// _btn_siguente_click on the next tick.
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rb2semadv_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rb3semadv_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbadv23_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbadv24_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbadviento_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbcuaresma_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbevento_click() throws Exception{
// Runs for a week button made by _addweekbuttons. Sender gives the clicked view, which is wrapped
// to read its tag.
CompoundButtonWrapper.RadioButtonWrapper _button = new CompoundButtonWrapper.RadioButtonWrapper();
_button.setObject((RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
ordinaryWeekSelected = anywheresoftware.b4a.keywords.Common.True;
// Week numbers below 10 get a leading zero.
if ((BA.ObjectToNumber(_button.getTag())<10.0)) { 
_button.setTag((Object)("0"+BA.ObjectToString(_button.getTag())));
 };
// Week 7 becomes 07 and week 12 stays 12. This text goes into the oi, op and ox codes.
weekNumber = BA.ObjectToString(_button.getTag());
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbevento2_click() throws Exception{
// Runs for a day button made by _adddaybuttons.
CompoundButtonWrapper.RadioButtonWrapper _button = new CompoundButtonWrapper.RadioButtonWrapper();
_button.setObject((RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
christmasDaySelected = anywheresoftware.b4a.keywords.Common.True;
// Days 10 to 13 lose the leading zero that _adddaybuttons gave them. Tag "010" becomes "10", so
// the code becomes "nv10".
if ((_button.getTag().equals("010"))) { 
_button.setTag((Object)("10"));
 }else if((_button.getTag().equals("011"))) { 
_button.setTag((Object)("11"));
 }else if((_button.getTag().equals("012"))) { 
_button.setTag((Object)("12"));
 }else if((_button.getTag().equals("013"))) { 
_button.setTag((Object)("13"));
 };
// Day 26 yields 26 and day 5 yields 05. readingText holds this until _openreading builds the nv
// code.
readingText = BA.ObjectToString(_button.getTag());
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbfijasadv_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbjueves_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rblunes_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbmartes_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbmiercoles_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbnavidad_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbordimpar_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbordinario_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbordpar_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbpascua_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua1_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua2_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua3_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua4_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua5_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrescua6_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas1_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas2_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas3_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas4_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas5_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas6_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas7_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbrespas8_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbsabado_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rbviernes_click() throws Exception{
timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Moves on to the next step once the countdown has run out after a selection.
public static String  _timer3_tick() throws Exception{
// With countdown 1 from _activity_create, the first tick brings it to 0 and advances. It is not
// reset here, so it stays at or below 0, and later clicks also advance on their first tick, 300 ms
// after the click.
countdown = (int) (countdown-1);
if ((countdown<=0)) { 
// The timer is stopped before advancing, so each click advances once. Pressing btn_siguente takes
// the same path directly.
timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_siguente_click();
 };
return "";
}
}
