/*
 * Shows a credits screen: a full-screen activity with no title bar that loads the "Creditos"
 * layout and closes when its button is pressed. Android lifecycle, key and menu callbacks are
 * forwarded to a process-wide BA, which raises named events such as activity_create,
 * activity_resume and activity_pause that reach the underscore-prefixed static handlers at the
 * end. Creation happens in two stages: onCreate installs an empty BALayout and posts
 * WaitForLayout, which waits for a measured size and then calls afterFirstLayout to build the
 * per-instance BA, run globals and raise create and resume. The static fields mostCurrent,
 * isFirst, afterFirstLayout and previousOne are shared by every instance and decide which one
 * receives events.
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

/**
 * Implementing B4AActivity lets the BA add menu items through addMenuItem before the options menu
 * is built.
 */
public class creditos extends Activity implements B4AActivity{
	/**
	 * The instance that events and static handlers act on. onCreate and onResume set it and
	 * onPause clears it, so handlers that read views through it must only run while this screen is
	 * in front.
	 */
	public static creditos mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout has handed over, so a
	 * second queued poller stops at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and selects
	 * whether onCreate builds processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process and kept across instances. Every hook and event of this screen goes
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs. onResume uses that null to tell that creation is still
	 * pending.
	 */
	BA activityBA;
    /**
     * The wrapper handed to handlers as the event sender. onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. Null means no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. onPause sets it, onDestroy
     * clears it, and the next onCreate reads it.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
/**
 * _globals creates these as empty wrappers on every create, before activity_create loads the
 * layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * These module references are not assigned anywhere in this class.
 */
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public calculofechas _calculofechas = null;
public lecturas _lecturas = null;
public muestralectura _muestralectura = null;
public lecturastxt _lecturastxt = null;
public lecturamanual _lecturamanual = null;
public ayuda _ayuda = null;
public config _config = null;
public lecturamanualrestosemana _lecturamanualrestosemana = null;
public statemanager _statemanager = null;
public lecturamanualdominical _lecturamanualdominical = null;

	/**
	 * Called from afterFirstLayout on every create, not only on the first one.
	 */
	public static void initializeProcessGlobals() {
             try {
                 // Process globals are owned by the main module and run through reflection. A
                 // failure is rethrown unchecked.
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The process-wide BA and the device scale are set up only by the first instance in the
		// process. A later instance instead finishes the instance that paused without finishing.
		if (isFirst) {
			// The application context is used, so the process-wide BA does not hold on to this
			// activity.
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.creditos");
			
            // Registers this class's handler methods, so events raised by name can find them.
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout for scaling, e.g. 2.0 on a screen with 320
            // dpi.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (creditos).");
				p.finish();
			}
		}
        // Hooks run at each lifecycle step under a lowercase name. This one runs before the window
        // is configured.
        processBA.runHook("oncreate", this, null);
		// The window features must be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
// Set before the poll is posted, because WaitForLayout finds the instance only through this field.
mostCurrent = this;
		// Cleared so that, until afterFirstLayout installs the new BA, the shared BA does not
		// point at a previous instance's BA.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the flag left true by an earlier instance does not stop the new poller.
        afterFirstLayout = false;
        // The activity's BA is not built until the layout has a real size; WaitForLayout polls for
        // that.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Static, so a queued poll reaches the activity only through mostCurrent and keeps no instance
	 * of its own.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
               
            // Width is 0 until the first layout pass. Polling every 5 ms continues until a size
            // exists, and the measured size is then fixed into the layout params.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Called on mostCurrent, which may be a newer instance than the one that posted the
			// poll.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout. In that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		// The per-instance BA combines this activity, its layout and processBA as parent.
		activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.creditos");
        
        // A weak reference, so the shared BA does not keep a destroyed instance's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for the layout loaded below are counted again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, creation is reported to the shell and the wrapper is reinitialized. SHELL
        // is raised only once per process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.creditos", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create runs, because the handlers read the views they
        // create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (creditos) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false only after activity_create, so that handler sees true exactly once
		// per process.
		isFirst = false;
		// activity_create may have started another activity, so this instance is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (creditos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection. The menu is
        // rebuilt with any items activity_create added, and a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	
	 /**
	  * Items keep the order in which they were added, duplicates included. The list is not cleared
	  * anywhere in this class.
	  */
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
            // The home button is enabled only when a handler for its click exists. Reflection is
            // used, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true replaces the menu built from menuItems.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // Without added items no menu is shown.
       if (menuItems == null)
			return false;
		// Each item is added with its title, its optional icon and a listener bound to its event
		// name.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are placed in the action bar if there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA's locale so that it matches the handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// Returning true makes Android show the menu.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Clicks on this item id go to activity_actionbarhomeclick and are consumed. All other items
    // use the default handling.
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
    // The hook's result is ignored, and the menu is always shown.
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
  * The focus event is raised only when a handler exists, so no lookup is done for a handler that
  * is missing.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Returns the class itself, which StartActivity takes when another module opens this screen.
	 */
	public static Class<?> getObject() {
		return creditos.class;
	}
	/**
	 * Null means not checked yet. After the first key press each field holds the cached lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The existence check is done once and cached for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is handled in a posted runnable and reported as
			// consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The handler runs after onKeyDown has returned. If it returns false, the posted
				// runnable still finishes the activity.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. If the handler returns false, the key falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * An inner class, so finish() and _activity refer to the activity that got the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler consumes the key. A false result for back
			// closes the activity.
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
		// Stored, so that a later getIntent returns the new intent and not the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout has no BA yet, so no events are raised.
        if (_activity == null)
            return;
		// Open dialogs are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the screen is closing, e.g. after Finish in _button1_click. It
        // is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (creditos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that delayed runnables such as WaitForLayout and ResumeMessage do nothing for
        // a paused instance.
        mostCurrent = null;

        // Keeps a reference only when the activity is not finishing, so that the next onCreate can
        // finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
public void onDestroy() {
    super.onDestroy();
	// Cleared when any instance is destroyed, so the next onCreate has no instance to finish.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted and not raised directly, so activity_resume runs only after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference, so a queued message does not keep a closed activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The resume event is raised only if this activity is still the current one when the
            // posted message runs.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (creditos) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The event name already arrives lowercased. A click raises it with "_click" added, e.g.
	 * "about" gives "about_click", and the item's title is the sender.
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
		// Results go to the BA first, so that pending callbacks get them before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals below, so each new instance gets fresh view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * The Creditos layout is loaded on every create, whatever _firsttime is.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Creditos",mostCurrent.activityBA);
return "";
}
/**
 * Nothing is saved on pause and nothing is refreshed on resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Finishing makes onPause report UserClosed as true and keeps this instance out of previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * This screen has no process-level state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
