/*
 * Shows a help screen in a web view that lists the liturgical season dates of the current year,
 * running on the B4A runtime. Android lifecycle callbacks pass through a process-wide BA, which
 * raises named events such as activity_create, activity_resume, activity_pause and
 * activity_keypress; these reach the static underscore methods further down. onCreate installs an
 * empty BALayout and polls with WaitForLayout until the layout has a nonzero width. Only then does
 * afterFirstLayout build the activity BA, run the globals and raise activity_create, which builds
 * the HTML from the dates that calculofechas computes. All instances share static state such as
 * mostCurrent, processBA and isFirst, and many callbacks do nothing unless their instance is still
 * mostCurrent.
 */
package jalranor.com;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.jalmevik.b4a.webkit.FlingableWebView;

public class ayuda extends Activity implements B4AActivity{
	/**
	 * The foreground instance. onCreate and onResume set it, and onPause clears it. The static
	 * event methods reach every view through it, so they must run only while it is non-null.
	 */
	public static ayuda mostCurrent;
	/**
	 * onCreate resets this to false, and WaitForLayout sets it to true once it sees a measured
	 * layout, which stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It decides whether
	 * onCreate builds processBA, and it reaches activity_create as the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, on the first onCreate of the process, and kept across activity recreation.
	 * Event lookup and dispatch for every instance go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, where this constant makes the window full screen and includeTitle being
	 * false removes the title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. A later onCreate finishes it if it is still
     * alive and is not the new instance, and onDestroy drops the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * A cached answer to whether an activity_keypress handler exists. Null means onKeyDown has not
     * checked yet; the lookup happens once, then the stored value is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public ButtonWrapper _button1 = null;
/**
 * These three hold the device date when the page is built. They are passed to the year calendar
 * computation, and the year also labels the page and the Christmas entries.
 */
public static int _currentyear = 0;
public static int _currentmonth = 0;
public static int _currentday = 0;
/**
 * Accumulates the page HTML piece by piece. _globals resets it, as does the start of
 * _activity_create, so each build starts empty.
 */
public static String _htmltext = "";
public static int _index = 0;
/**
 * The date cursor used while walking the calendar. It mostly moves in 7-day steps from one Sunday
 * to the next.
 */
public static long _currentdate = 0L;
/**
 * The time the page was built, compared with calculofechas._adventstart to decide which sections
 * belong to the previous or the next cycle.
 */
public static long _nowticks = 0L;
public FlingableWebView _webview = null;
public Reflection _reflection = null;
public dateutils _dateutils = null;
public jalranor.com.main _main = null;
public jalranor.com.calculofechas _calculofechas = null;
public jalranor.com.lecturas _lecturas = null;
public jalranor.com.muestralectura _muestralectura = null;
public jalranor.com.lecturastxt _lecturastxt = null;
public jalranor.com.lecturamanual _lecturamanual = null;
public jalranor.com.creditos _creditos = null;
public jalranor.com.config _config = null;
public jalranor.com.lecturamanualrestosemana _lecturamanualrestosemana = null;
public jalranor.com.statemanager _statemanager = null;
public jalranor.com.lecturamanualdominical _lecturamanualdominical = null;

/**
 * Posted from onResume so the resume event runs after the current lifecycle callback returns. It
 * keeps only a weak reference and does nothing if that instance is no longer mostCurrent by then,
 * for example after an onPause.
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
        BA.LogInfo("** Activity (ayuda) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
	public static Class<?> getObject() {
		return ayuda.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either later, through run, or at once, through runDirectly, and
	 * turns the handler's Boolean into Android's consumed flag.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. With false, the back key still finishes
			// the activity here. Trace: back is pressed, _activity_keypress calls Finish and
			// returns false, then this branch calls finish() and reports the key as consumed.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Replacing the stored intent makes later getIntent calls return the newest one rather
		// than the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout runs. A pause that comes before the first
        // layout therefore raises no events.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ayuda) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Passes isFinishing as UserClosed, so the pause handler can tell closing apart from a
        // pause with a later resume.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout return without
        // acting, and it keeps static methods from touching this paused instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // During the first creation activityBA is still null, so no resume is posted here.
        // afterFirstLayout raises the resume itself after activity_create, so that first resume is
        // raised only once.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	anywheresoftware.b4a.BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands the result to processBA for dispatch before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Runs _globals through the event system. This must happen before activity_create, which
		// uses the _webview, _button1 and _reflection objects that _globals creates.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads its handler table and
		// sets the device scale. Later creations reuse them and instead finish a leftover paused
		// instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.ayuda");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ayuda).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android accepts window features only before content is set, so this comes ahead of
        	// setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // Removes the previous instance's activity BA from the shared state. afterFirstLayout then
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts polling every 5 ms, because view sizes and percent-based placement need a
		// measured layout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
	        // A width of 0 means the layout has not been measured yet, so the runnable posts
	        // itself again.
	        if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
			    // Copies the measured size into the layout params so the root size stays fixed at
			    // these values.
			    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Runs after the first measured layout. In order it creates the activity BA and wrapper,
	 * raises the shell events when in shell mode, runs the process globals and the activity
	 * globals, raises activity_create, then raises resume and refreshes the menu.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.ayuda");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
	        processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.ayuda", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ayuda) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, recreations count as not first, so processBA is not built again.
		isFirst = false;
		// Checked again because onPause during activity_create clears mostCurrent. In that case
		// the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ayuda) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later, so
        // onCreateOptionsMenu runs again and picks up menu items added during activity_create.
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
            // Enables the action bar home button through reflection, but only if a handler for
            // home clicks exists. A failure is printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely. With no items collected, false
        // is returned and no menu is shown.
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
			// Each entry raises "<eventname>_click", lower-cased with BA.cul. For example, the
			// event name "Salir" raises salir_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item raises activity_actionbarhomeclick and is consumed. All other items go to the
    // default handling, since their own listeners already raised their events.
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
    // Always returns true so the menu is shown, whatever the hook did.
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
       // Raised only when a handler exists, to avoid dispatching an event nobody listens to.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static void initializeProcessGlobals() {
		
        try {
            // Calls the static initializeProcessGlobals of the package's main class through
            // reflection. Any failure is rethrown as a RuntimeException, which aborts the
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
// Builds the HTML page listing the liturgical season dates of the current year.
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the "Ayuda" layout, then creates the web view with the event prefix FWebView3.
// _layoutviews adds it to the activity and sizes it.
mostCurrent._activity.LoadLayout("Ayuda",mostCurrent.activityBA);
mostCurrent._webview.Initialize(mostCurrent.activityBA,"FWebView3");
_layoutviews();
mostCurrent._htmltext = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_nowticks = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_currentmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_currentday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Fills the calculofechas static fields read below, such as the cycle letter, the key feast dates,
// _weekoffset, _holyfamilyday and _adventstart, for the current date. The walk starts from
// _baptismsunday.
calculofechas._computeyearcalendar(mostCurrent.activityBA,_currentyear,_currentmonth,_currentday);
_currentdate = calculofechas._baptismsunday;
// Defines custom tags a1 to a4 in a style block, with a1 sized by main._fontsize. The whole body
// sits inside <a1>, which is closed just before loading.
mostCurrent._htmltext = "<meta charset='utf-8'><style> a1 {font-size:"+BA.NumberToString(main._fontsize)+"} a2{color:black}a3{color:red}a4{color:DarkSlateGray}'></style><a1>";
mostCurrent._htmltext = mostCurrent._htmltext+"Ciclo actual: "+"<b>"+calculofechas._cycleletter+"</b>";
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"Fechas en "+"<b>"+BA.NumberToString(_currentyear)+"</b>";
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>ORDINARIO: (1ª Parte)</b>";
// Once the current time has reached the start of Advent, the sections before Advent refer to the
// cycle that has just ended, so they are labelled as the previous cycle.
if (_nowticks>=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Ciclo Anterior)";
 };
_index = (int) (0);
// Lists Sundays weekly from _baptismsunday while they fall before Ash Wednesday, numbered from 1.
// Example: if Ash Wednesday is 38 days later, days 0, 7, 14, 21, 28 and 35 qualify, giving 6
// entries.
while (_currentdate<calculofechas._ashwednesday) {
_index = (int) (_index+1);
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(_index)+" Ordinario: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
 }
;
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>CUARESMA:</b>";
if (_nowticks>=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Ciclo Anterior)";
 };
_currentdate = calculofechas._ashwednesday;
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Miercoles Ceniza: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_index = (int) (1);
// first Sunday of Lent
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (4));
{
// Prints five Sundays starting at Ash Wednesday + 4, each 7 days apart. The cursor ends at Ash
// Wednesday + 39, which the next line prints as Palm Sunday.
final int step17 = 1;
final int limit17 = (int) (5);
_index = (int) (1) ;
for (;(step17 > 0 && _index <= limit17) || (step17 < 0 && _index >= limit17) ;_index = ((int)(0 + _index + step17))  ) {
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(_index)+" Domingo: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
 }
};
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Domingo de Ramos: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
// The Holy Week dates come straight from calculofechas rather than from the weekly cursor.
_currentdate = calculofechas._holythursday;
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>PASCUA:</b>";
if (_nowticks>=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Ciclo Anterior)";
 };
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Jueves Santo: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = calculofechas._goodfriday;
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Viernes Santo: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = calculofechas._holysaturday;
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Vigilia Pascual: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = calculofechas._eastersunday;
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Resurreccion: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
// Starts at Easter + 7 and prints Sundays 2 to 6, covering Easter + 7 to Easter + 35. The cursor
// ends at Easter + 42, printed as Ascension, and one more week gives Pentecost at Easter + 49.
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
{
final int step62 = 1;
final int limit62 = (int) (6);
_index = (int) (2) ;
for (;(step62 > 0 && _index <= limit62) || (step62 < 0 && _index >= limit62) ;_index = ((int)(0 + _index + step62))  ) {
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(_index)+" Domingo: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
 }
};
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Ascension: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Pentecostes: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>ORDINARIO: (2ª Parte)</b>";
if (_nowticks>=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Ciclo Anterior)";
 };
// Trinity falls at Easter + 56 and Corpus Christi at Easter + 63. The ordinary weeks continue from
// that point.
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Santisima Trinidad: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+"Corpis Christi: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
{
final int step101 = 1;
final int limit101 = (int) (33);
// Starts numbering at 3 + _weekoffset and moves the cursor before printing, so the first entry is
// Corpus Christi + 7. Weeks up to 33 are listed. Example: with _weekoffset 5, weeks 8 to 33 give
// 26 entries. An offset above 30 lists none.
_index = (int) (3+calculofechas._weekoffset) ;
for (;(step101 > 0 && _index <= limit101) || (step101 < 0 && _index >= limit101) ;_index = ((int)(0 + _index + step101))  ) {
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(_index)+" Ordinario: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
 }
};
// Christ the King is always labelled 34 and falls one week after the last listed ordinary week.
// The first Sunday of Advent is one week later.
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>34 Cristo Rey: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>ADVIENTO: </b>";
// Advent and Christmas are labelled as the next cycle while the current time has not passed the
// start of Advent.
if (_nowticks<=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Siguiente Ciclo)";
 };
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
{
final int step114 = 1;
final int limit114 = (int) (4);
_index = (int) (1) ;
// Prints four Advent Sundays, a week apart, starting from Christ the King + 7.
for (;(step114 > 0 && _index <= limit114) || (step114 < 0 && _index >= limit114) ;_index = ((int)(0 + _index + step114))  ) {
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(_index)+" Domingo: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_currentdate,(int) (0),(int) (0),(int) (7));
 }
};
mostCurrent._htmltext = mostCurrent._htmltext+"<br><br>"+"<b>NAVIDAD: </b>";
if (_nowticks<=calculofechas._adventstart) { 
mostCurrent._htmltext = mostCurrent._htmltext+" (Siguiente Ciclo)";
 };
// Christmas is fixed at 25 December of the current year. 1 and 6 January of the following year
// come after it, each with its weekday name from dateutils.
_currentdate = dateutils._setdateandtime(mostCurrent.activityBA,_currentyear,(int) (12),(int) (25),(int) (0),(int) (0),(int) (0));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
mostCurrent._htmltext = mostCurrent._htmltext+": es "+dateutils._getdayofweekname(mostCurrent.activityBA,_currentdate);
// Printed straight from _holyfamilyday as a December day of the current year; no date arithmetic is
// done for this entry.
mostCurrent._htmltext = mostCurrent._htmltext+"<br> Sagrada Familia: "+BA.NumberToString(calculofechas._holyfamilyday)+"/12/"+BA.NumberToString(_currentyear);
_currentdate = dateutils._setdateandtime(mostCurrent.activityBA,(int) (_currentyear+1),(int) (1),(int) (1),(int) (0),(int) (0),(int) (0));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
mostCurrent._htmltext = mostCurrent._htmltext+" (Sta. Maria) es: "+dateutils._getdayofweekname(mostCurrent.activityBA,_currentdate);
_currentdate = dateutils._setdateandtime(mostCurrent.activityBA,(int) (_currentyear+1),(int) (1),(int) (6),(int) (0),(int) (0),(int) (0));
mostCurrent._htmltext = mostCurrent._htmltext+"<br>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_currentdate))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_currentdate));
mostCurrent._htmltext = mostCurrent._htmltext+" (Epifania) es: "+dateutils._getdayofweekname(mostCurrent.activityBA,_currentdate);
mostCurrent._htmltext = mostCurrent._htmltext+"<br>";
// swallow long clicks on the web view
mostCurrent._reflection.Target = (Object)(mostCurrent._webview.getObject());
// The long click is dispatched through processBA to _click_largo_long_touch2, whose true result
// consumes the press.
mostCurrent._reflection.SetOnLongClickListener(processBA,"click_largo_long_touch2");
mostCurrent._webview.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview.Invalidate();
// The closing tag is added last, and the page is loaded in one call, so nothing appended
// afterwards would be shown.
mostCurrent._htmltext = mostCurrent._htmltext+"</a1>";
mostCurrent._webview.LoadHtml(mostCurrent._htmltext);
mostCurrent._webview.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the activity and returns false. HandleKeyDelayed then treats the key as not consumed
// by the handler and also finishes the activity.
if (_keycode == KeyEvent.KEYCODE_BACK) {
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Targets of activity_pause and activity_resume. Both do nothing, so pausing and resuming keep no
 * state for this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// The close button simply finishes the activity, with no result passed back.
mostCurrent._activity.Finish();
return "";
}
public static boolean  _click_largo_long_touch(Object _webviewnativeobject) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Always returns true, which tells the long-click listener the press was handled, so the web
 * view's own long-click behaviour never runs.
 */
public static boolean  _click_largo_long_touch2(Object _webviewnativeobject) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _globals() throws Exception{
// Builds new wrappers for each new activity instance and resets the static date and text fields.
// Nothing from an earlier page carries over.
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._webview = new FlingableWebView();
_currentyear = 0;
_currentmonth = 0;
_currentday = 0;
mostCurrent._htmltext = "";
_index = (int) (0);
_currentdate = (long) (0);
_nowticks = (long) (0);
mostCurrent._reflection = new Reflection();
return "";
}
// Places the close button and the web view according to the screen orientation.
public static String  _layoutviews() throws Exception{
// The web view is added with zero size and placed below. Width below height counts as portrait.
// Example for 1080x1920: the button is about 154 px square and the web view starts about 154 px
// down with 92% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._webview.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._button1.setTop((int) (0));
mostCurrent._button1.setLeft((int) (0));
mostCurrent._button1.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._webview.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._webview.setLeft((int) (0));
mostCurrent._webview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._webview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
 }else {
// In landscape the button size and the web view's top use 8% of the width, and the web view fills
// the remaining height. Example for 1920x1080: top about 154 px, height about 926 px.
mostCurrent._button1.setTop((int) (0));
mostCurrent._button1.setLeft((int) (0));
mostCurrent._button1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._button1.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._webview.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._webview.setLeft((int) (0));
mostCurrent._webview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._webview.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._webview.getTop()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Returns at once because this activity has no process-level variables to set up.
return "";
}
}
