/*
 * Runs a color-settings screen that lets the user pick a text color and a background color, shows
 * a live HTML sample in a web view, and saves the choice. The Activity lifecycle methods in the
 * first half create a process-wide BA once, wait for the first layout pass and then raise named
 * events ("globals", "activity_create", "activity_resume", key and menu events). The static
 * underscore methods further down handle those events. They share state through the static
 * mostCurrent instance, the _colorvalues array and the static _fontcolor. "globals" must run
 * before "activity_create", because the create handler writes into the array that the globals
 * handler allocates.
 */
package jalranor.com;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class config extends Activity implements B4AActivity{
	/**
	 * Instance that is in front right now; it is set in onCreate and onResume and cleared in
	 * onPause, so delayed runnables can tell that their activity is gone.
	 */
	public static config mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it chooses
	 * between building processBA and finishing an older instance.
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
     * Paused instance that is not finishing, kept weakly so the next onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the subExists lookup, filled on the first key press so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is static, so it is built only on the first create in the process; later
		// creates reuse it and finish the instance that was left paused.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jalranor.com", "jalranor.com.config");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (config).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so these steps come before the
		// layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        mostCurrent = this;
        // Cleared here and set again in afterFirstLayout, so the shared BA never points at the BA
        // of an older instance while this one is still waiting for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Event code needs the real view size, so creation continues in WaitForLayout instead of
		// here.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout once. It stops polling if the first layout is
	 * already done or if no instance is current.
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
	/**
	 * Finishes creation once sizes are known. It builds the activity BA, raises globals and then
	 * activity_create with isFirst, and then raises the first resume event; onResume does not
	 * raise it while activityBA is still null.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its layout arrived must not raise any events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "jalranor.com", "jalranor.com.config");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "jalranor.com.config", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals go first: _globals allocates _colorvalues, and _activity_create writes into that
        // array, so the reverse order would fail on a null array.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (config) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may have caused this instance to stop being
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the code still runs on API levels below 11, where
				// the method does not exist.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items queue here until onCreateOptionsMenu reads them; duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	     super.onCreateOptionsMenu(menu);
	     try {
             // The action bar home button is turned on only when an activity_actionbarhomeclick
             // handler exists; the reflective calls keep older API levels working.
             if (processBA.subExists("activity_actionbarhomeclick")) {
	    	    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	    			    getClass().getMethod("getActionBar").invoke(this), true);
             }
	     } catch (Exception e) {
	    	 e.printStackTrace();
		}
	     // A hook that returns true takes over menu creation completely.
	     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	         return true;
	   // With no queued items the method returns false, so no options menu is shown.
	   if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with the BA locale, so a click raises "<name>_click"
			// in lower case with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	 }	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items go through their own click listeners.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
		return config.class;
	}
    /**
     * Runs the activity_keypress handler either later, from the handler queue, or at once through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
		/**
		 * A null or true result means the handler used the key. A false result for the back key
		 * finishes the activity; for any other key it returns false, so the caller falls back to
		 * the default handling.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	// Without a keypress handler every key goes straight to the default handling.
    	if (onKeySubExist) {
    		// On API 18 and above, back is handled later, in a posted runnable, and the key is
    		// reported as consumed right away; the handler's answer then decides only whether
    		// finish() runs.
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.keyCode = keyCode;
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
   @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	   // Same lazy lookup as onKeyDown; here a null or true result from activity_keyup consumes
	   // the key.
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
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout has run; in that
        // case no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (config) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage for this instance.
        mostCurrent = null;
        // An instance that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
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
        // The resume event is posted rather than raised directly, and ResumeMessage checks again
        // that this instance is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // Only the request and result codes reach the hook; the data intent goes only to
         // processBA.onActivityResult.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity was paused or replaced after the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (config) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the static initializeProcessGlobals of the package's main class through reflection;
	 * any failure is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolor2 = null;
/**
 * Full HTML of the sample text, rebuilt on each refresh.
 */
public static String _htmlpreview = "";
public static String _fontcolorname = "";
public static int _backgroundcolor = 0;
/**
 * Text color as an ARGB int; it is compared with main._fontcolor to detect a change.
 */
public static int _fontcolor = 0;
public anywheresoftware.b4a.objects.WebViewWrapper _webview11 = null;
public b4a.example.slcolorlut _slcolorlut = null;
/**
 * Five entries: index 0 holds the CSS name of the text color, index 1 the background ARGB value as
 * a decimal string, and indexes 2 to 4 the fixed colors of the a2, a3 and a4 tags.
 */
public static String[] _colorvalues = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public b4a.example.dateutils _dateutils = null;
public jalranor.com.main _main = null;
public jalranor.com.calculofechas _calculofechas = null;
public jalranor.com.lecturas _lecturas = null;
public jalranor.com.muestralectura _muestralectura = null;
public jalranor.com.lecturastxt _lecturastxt = null;
public jalranor.com.lecturamanual _lecturamanual = null;
public jalranor.com.ayuda _ayuda = null;
public jalranor.com.creditos _creditos = null;
public jalranor.com.lecturamanualrestosemana _lecturamanualrestosemana = null;
public jalranor.com.statemanager _statemanager = null;
public jalranor.com.lecturamanualdominical _lecturamanualdominical = null;
/**
 * Loads the layout, reads the saved colors into _colorvalues, fixes the three tag colors and
 * renders the first sample. The HTML it builds is the same as in _refreshpreview, so a change to
 * the sample has to be made in both places.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Config",mostCurrent.activityBA);
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Seleccione el color del texto y/o fondo",anywheresoftware.b4a.keywords.Common.False);
 };
// The color name table has to be set up before _loadcurrentcolors asks it for a name.
mostCurrent._slcolorlut._initialize(processBA);
_loadcurrentcolors();
mostCurrent._colorvalues[(int) (2)] = "green";
mostCurrent._colorvalues[(int) (3)] = "red";
mostCurrent._colorvalues[(int) (4)] = "blue";
mostCurrent._webview11.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The background is kept as a string; "-1", for example, parses to -1.0 and is cast back to the
// int -1.
mostCurrent._webview11.setColor((int) Double.parseDouble(mostCurrent._colorvalues[(int) (1)]));
_htmlpreview = "";
// a1 wraps the whole sample and takes the font size from main and the chosen text color; a2, a3
// and a4 mark narrator, Jesus and the rest in green, red and blue.
_htmlpreview = "<style> a1 {font-size:"+BA.NumberToString(mostCurrent._main._fontsize)+"; color:"+mostCurrent._colorvalues[(int) (0)]+"} a2{color:"+mostCurrent._colorvalues[(int) (2)]+"}a3{color:"+mostCurrent._colorvalues[(int) (3)]+"}a4{color:"+mostCurrent._colorvalues[(int) (4)]+"}'></style><a1>";
_htmlpreview = _htmlpreview+"EJEMPLO DE COMO QUEDAN LOS COLORES SELECCIONADOS:<br><br>"+
"Mi Señor me ha dado una lengua de iniciado, para saber decir al abatido una palabra de aliento. Cada mañana me espabila el oído, para que escuche como los iniciados. El Señor me abrió el oído; yo no resistí ni me eché atrás: ofrecí la espalda a los que me apaleaban, las mejillas a los que mesaban mi barba; no me tapé el rostro ante ultrajes ni salivazos. El Señor me ayuda, por eso no sentía los ultrajes; por eso endurecí el rostro como pedernal, sabiendo que no quedaría defraudado. Tengo cerca a mi defensor, ¿quién pleiteará contra mí? Comparezcamos juntos. ¿Quién tiene algo contra mi? Que se me acerque. Mirad, el Señor me ayuda, ¿quién me condenará?<br><br>"+
"<A NAME='SALMO'> </A><b>SALMO</b><br><br>"+
"Sal 68, 8-10. 21-22. 31 y 33-34<br><br>"+
"R/. Señor, que me escuche tu gran bondad el día de tu favor.<br><br>"+
"V/. Por ti he aguantado afrentas, la vergüenza cubrió mi rostro. Soy un extraño para mis hermanos, un extranjero para los hijos de mi madre; porque me devora el celo de tu templo, y las afrentas con que te afrentan caen sobre mí. R/.<br><br>"+
"V/. La afrenta me destroza el corazón, y desfallezco. Espero compasión, y no la hay; consoladores, y no los encuentro. En mi comida me echaron hiel, para mi sed me dieron vinagre. R/.<br><br>"+
"V/. Alabaré el nombre de Dios con cantos, proclamaré su grandeza con acción de gracias. Miradlo, los humildes, y alegraos, buscad al Señor, y revivirá vuestro corazón. Que el Señor escucha a sus pobres, no desprecia a sus cautivos. R/.<br><br>"+
"<A NAME='EVANGELIO'> </A><b>EVANGELIO</b><br><br>"+
"<a2>C. --> Narrador<br><br></a2>"+
"<a3>+ --> Jesus<br><br></a3>"+
"<a4>S. --> Resto<br><br></a4>"+
"Pasión de nuestro Señor Jesucristo según san Lucas 22, 14-23, 56<br><br>"+
"<a2>C. Llegada la hora, se sentó Jesús con sus discípulos y les dijo:<br><br>"+
"<a3>+ —«He deseado enormemente comer esta comida pascual con vosotros, antes de padecer.....<br><br>"+
"<a4>S. —«Señor, contigo estoy dispuesto a ir incluso a la cárcel y a la muerte.»<br><br>"+
"<a2>C. Jesús le replicó:<br><br>"+
"<a3>+ —«Te digo, Pedro, que no cantará hoy el gallo antes que tres veces hayas negado conocerme.»<br><br>"+
"<a2>C. Y dijo a todos:<br><br>"+
"<a3>+ —«Cuando os envié sin bolsa, ni alforja, ni sandalias, ¿os faltó algo?......<br><br>"+
"</a2></a3></a4>"+
"<A HREF='#PROCESIONPALMAS'>Procesion de las palmas</A><br>"+
"<A HREF='#PRIMERA_LECTURA'>Primera Lectura</A><br>"+
"<A HREF='#SALMO'>Salmo</A><br>"+
"<A HREF='#SEGUNDA_LECTURA'>Segunda Lectura</A><br>"+
"<A HREF='#EVANGELIO'>Evangelio (vers. larga)</A><br>"+
"<A HREF='#EVANGELIO2'>Evangelio (vers. corta)</A><br>"+
"</a1>";
// The charset meta tag is put in front so the web view decodes the accented text as UTF-8.
_htmlpreview = "<meta charset='utf-8'>"+_htmlpreview;
mostCurrent._webview11.LoadHtml(_htmlpreview);
return "";
}
/**
 * Handles back on this screen. With no change it leaves at once. Otherwise it asks whether to
 * save: "Guardar" saves and finishes, "No guardar" finishes, and "Cancelar" returns true so the
 * key is consumed and the screen stays open.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _ret = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // nothing changed: leave without asking
if (mostCurrent._main._backcolor==Double.parseDouble(mostCurrent._colorvalues[(int) (1)]) && mostCurrent._main._fontcolor==_fontcolor) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Colores no cambiados. Saliendo.",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
// Returning false makes runDirectly treat back as unhandled, so it calls finish() as well.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2("¿Desea guardar los cambios?","","Cancelar","No guardar","Guardar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 // negative: "Guardar", neutral: "No guardar", positive: "Cancelar"
switch (BA.switchObjectToInt(_ret,DialogInterface.BUTTON_NEGATIVE,DialogInterface.BUTTON_NEUTRAL,DialogInterface.BUTTON_POSITIVE)) {
case 0: {
_btnok_click();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Cambios no guardados. Saliendo.",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 break; }
case 2: {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 };
// Keys other than back, and the save and discard choices, return false; for back this leads
// runDirectly to finish().
return false;
}
/**
 * Nothing is saved on pause; colors are stored only through _btnok_click.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens a picker seeded with the current text color. On "Tomar" it stores both the int and a
 * CSS-ready name, then refreshes the sample; the refresh also runs when the picker is dismissed.
 */
public static String  _btncolor_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _mcp = null;
_mcp = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
_mcp.setRGB(_fontcolor);
 // "Tomar" is the positive button
if ((BA.NumberToString(_mcp.Show("Color del TEXTO","Tomar","Descartar","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))).equals(BA.NumberToString(DialogInterface.BUTTON_POSITIVE))) { 
_fontcolor = _mcp.getRGB();
mostCurrent._colorvalues[(int) (0)] = mostCurrent._slcolorlut._getcolorname(_mcp.getRGB());
 // light gray is shown as "Silver"
if (_mcp.getRGB()==anywheresoftware.b4a.keywords.Common.Colors.LightGray) { 
mostCurrent._colorvalues[(int) (0)] = "Silver";
 };
// CSS color keywords contain no spaces, so any spaces in the looked-up name are removed before the
// name goes into the style rule.
mostCurrent._colorvalues[(int) (0)] = mostCurrent._colorvalues[(int) (0)].replace(" ","");
 };
_refreshpreview();
return "";
}
/**
 * Same flow as _btncolor_click for the background. The result is kept only as a numeric string in
 * index 1, with no name, because the web view color is set from the number.
 */
public static String  _btncolor2_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _mcp = null;
_mcp = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
_mcp.setPalette(new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,-14474460,-12565949,-11710897,-11119017,-10790052,-8092282,-6908265,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White,0,0,0,0,0});
// The picker opens on the saved or last chosen background.
_mcp.setRGB((int) Double.parseDouble(mostCurrent._colorvalues[(int) (1)]));
 // "Tomar" is the positive button
if ((BA.NumberToString(_mcp.Show("Color del FONDO","Tomar","Descartar","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)))).equals(BA.NumberToString(DialogInterface.BUTTON_POSITIVE))) { 
mostCurrent._colorvalues[(int) (1)] = BA.NumberToString(_mcp.getRGB());
 };
_refreshpreview();
return "";
}
/**
 * Saves the choice in main's fields and in the state manager under colorFuente and colorFondo,
 * both as decimal strings, and closes the screen. It is also reached from the save choice in
 * _activity_keypress.
 */
public static String  _btnok_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Guardando cambios",anywheresoftware.b4a.keywords.Common.False);
// The same parse-and-cast as the preview, so main gets the exact int stored in index 1.
mostCurrent._main._backcolor = (int) Double.parseDouble(mostCurrent._colorvalues[(int) (1)]);
mostCurrent._main._fontcolor = _fontcolor;
mostCurrent._statemanager._setvalue(mostCurrent.activityBA,"colorFuente",BA.NumberToString(_fontcolor));
mostCurrent._statemanager._setvalue(mostCurrent.activityBA,"colorFondo",mostCurrent._colorvalues[(int) (1)]);
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised before activity_create on every create, so each new instance starts with fresh wrappers
 * and a new five-entry array.
 */
public static String  _globals() throws Exception{
mostCurrent._btncolor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncolor2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_htmlpreview = "";
_fontcolorname = "";
_backgroundcolor = (int) (0);
_fontcolor = (int) (0);
mostCurrent._webview11 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._slcolorlut = new b4a.example.slcolorlut();
mostCurrent._colorvalues = new String[(int) (5)];
// Every entry starts as "" rather than null, so the string concatenation and replace calls never
// see null.
java.util.Arrays.fill(mostCurrent._colorvalues,"");
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Applies the current background and rebuilds the whole sample from _colorvalues and
 * main._fontsize after each picker closes.
 */
public static String  _refreshpreview() throws Exception{
mostCurrent._webview11.setColor((int) Double.parseDouble(mostCurrent._colorvalues[(int) (1)]));
_htmlpreview = "";
_htmlpreview = "<style> a1 {font-size:"+BA.NumberToString(mostCurrent._main._fontsize)+"; color:"+mostCurrent._colorvalues[(int) (0)]+"} a2{color:"+mostCurrent._colorvalues[(int) (2)]+"}a3{color:"+mostCurrent._colorvalues[(int) (3)]+"}a4{color:"+mostCurrent._colorvalues[(int) (4)]+"}'></style><a1>";
_htmlpreview = _htmlpreview+"EJEMPLO DE COMO QUEDAN LOS COLORES SELECCIONADOS:<br><br>"+
"Mi Señor me ha dado una lengua de iniciado, para saber decir al abatido una palabra de aliento. Cada mañana me espabila el oído, para que escuche como los iniciados. El Señor me abrió el oído; yo no resistí ni me eché atrás: ofrecí la espalda a los que me apaleaban, las mejillas a los que mesaban mi barba; no me tapé el rostro ante ultrajes ni salivazos. El Señor me ayuda, por eso no sentía los ultrajes; por eso endurecí el rostro como pedernal, sabiendo que no quedaría defraudado. Tengo cerca a mi defensor, ¿quién pleiteará contra mí? Comparezcamos juntos. ¿Quién tiene algo contra mi? Que se me acerque. Mirad, el Señor me ayuda, ¿quién me condenará?<br><br>"+
"<A NAME='SALMO'> </A><b>SALMO</b><br><br>"+
"Sal 68, 8-10. 21-22. 31 y 33-34<br><br>"+
"R/. Señor, que me escuche tu gran bondad el día de tu favor.<br><br>"+
"V/. Por ti he aguantado afrentas, la vergüenza cubrió mi rostro. Soy un extraño para mis hermanos, un extranjero para los hijos de mi madre; porque me devora el celo de tu templo, y las afrentas con que te afrentan caen sobre mí. R/.<br><br>"+
"V/. La afrenta me destroza el corazón, y desfallezco. Espero compasión, y no la hay; consoladores, y no los encuentro. En mi comida me echaron hiel, para mi sed me dieron vinagre. R/.<br><br>"+
"V/. Alabaré el nombre de Dios con cantos, proclamaré su grandeza con acción de gracias. Miradlo, los humildes, y alegraos, buscad al Señor, y revivirá vuestro corazón. Que el Señor escucha a sus pobres, no desprecia a sus cautivos. R/.<br><br>"+
"<A NAME='EVANGELIO'> </A><b>EVANGELIO</b><br><br>"+
"<a2>C. --> Narrador<br><br></a2>"+
"<a3>+ --> Jesus<br><br></a3>"+
"<a4>S. --> Resto<br><br></a4>"+
"Pasión de nuestro Señor Jesucristo según san Lucas 22, 14-23, 56<br><br>"+
"<a2>C. Llegada la hora, se sentó Jesús con sus discípulos y les dijo:<br><br>"+
"<a3>+ —«He deseado enormemente comer esta comida pascual con vosotros, antes de padecer.....<br><br>"+
"<a4>S. —«Señor, contigo estoy dispuesto a ir incluso a la cárcel y a la muerte.»<br><br>"+
"<a2>C. Jesús le replicó:<br><br>"+
"<a3>+ —«Te digo, Pedro, que no cantará hoy el gallo antes que tres veces hayas negado conocerme.»<br><br>"+
"<a2>C. Y dijo a todos:<br><br>"+
"<a3>+ —«Cuando os envié sin bolsa, ni alforja, ni sandalias, ¿os faltó algo?......<br><br>"+
"</a2></a3></a4>"+
"<A HREF='#PROCESIONPALMAS'>Procesion de las palmas</A><br>"+
"<A HREF='#PRIMERA_LECTURA'>Primera Lectura</A><br>"+
"<A HREF='#SALMO'>Salmo</A><br>"+
"<A HREF='#SEGUNDA_LECTURA'>Segunda Lectura</A><br>"+
"<A HREF='#EVANGELIO'>Evangelio (vers. larga)</A><br>"+
"<A HREF='#EVANGELIO2'>Evangelio (vers. corta)</A><br>"+
"</a1>";
_htmlpreview = "<meta charset='utf-8'>"+_htmlpreview;
mostCurrent._webview11.LoadHtml(_htmlpreview);
return "";
}
/**
 * Copies main's saved colors into this screen's state: the text color int, its CSS name in index 0
 * and the background as a decimal string in index 1. It must run after _slcolorlut is set up.
 */
public static String  _loadcurrentcolors() throws Exception{
_backgroundcolor = mostCurrent._main._backcolor;
_fontcolor = mostCurrent._main._fontcolor;
_fontcolorname = mostCurrent._slcolorlut._getcolorname(_fontcolor);
 // light gray is shown as "Silver"
if (mostCurrent._main._fontcolor==anywheresoftware.b4a.keywords.Common.Colors.LightGray) { 
_fontcolorname = "Silver";
 };
_fontcolorname = _fontcolorname.replace(" ","");
mostCurrent._colorvalues[(int) (0)] = _fontcolorname;
mostCurrent._colorvalues[(int) (1)] = BA.NumberToString(mostCurrent._main._backcolor);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
