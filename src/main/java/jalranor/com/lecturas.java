/*
 * Looks up reading text in two maps read from the assets lecturas.txt and lecturas_pt.txt, with a
 * key that is either a code or month and day joined by a slash. _process_globals creates both maps
 * empty, and it must run before any lookup. Every lookup first calls _loadtexts, which reads both
 * files together the first time and then reuses them. A missing key yields an empty string, not an
 * error.
 */
package jalranor.com;

import anywheresoftware.b4a.BA;

// The readings, as HTML, by liturgical code or by fixed date (month/day), from the assets
// lecturas.txt and lecturas_pt.txt.
public class lecturas {
private static lecturas mostCurrent = new lecturas();
public static anywheresoftware.b4a.objects.collections.Map _textos = null;
public static anywheresoftware.b4a.objects.collections.Map _textospt = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public jalranor.com.main _main = null;
public jalranor.com.calculofechas _calculofechas = null;
public jalranor.com.muestralectura _muestralectura = null;
public jalranor.com.lecturastxt _lecturastxt = null;
public jalranor.com.lecturamanual _lecturamanual = null;
public jalranor.com.ayuda _ayuda = null;
public jalranor.com.creditos _creditos = null;
public jalranor.com.config _config = null;
public jalranor.com.lecturamanualrestosemana _lecturamanualrestosemana = null;
public jalranor.com.statemanager _statemanager = null;
public jalranor.com.lecturamanualdominical _lecturamanualdominical = null;
/**
 * A code module cannot be started as an activity, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Looks in the lecturas.txt map only, exactly like _textforcode.
 */
public static String  _getreading(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
return _textforcode(_ba,_code);
}
// Both files are read on the first lookup and kept for the process.
public static String  _loadtexts(anywheresoftware.b4a.BA _ba) throws Exception{
// Only _textos is tested, so both files are read, or read again, together.
if (_textos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_textos = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lecturas.txt");
_textospt = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lecturas_pt.txt");
 };
return "";
}
public static String  _process_globals() throws Exception{
_textos = new anywheresoftware.b4a.objects.collections.Map();
_textospt = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// "" when the file holds no entry for the code.
public static String  _textforcode(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
_loadtexts(_ba);
return BA.ObjectToString(_textos.GetDefault((Object)(_code),(Object)("")));
}
public static String  _textforcodept(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
_loadtexts(_ba);
return BA.ObjectToString(_textospt.GetDefault((Object)(_code),(Object)("")));
}
/**
 * The parts are joined as given: "3" and "7" give the key "3/7", not "03/07".
 */
public static String  _textfordate(anywheresoftware.b4a.BA _ba,String _month,String _day) throws Exception{
return _textforcode(_ba,_month+"/"+_day);
}
/**
 * Same key format as _textfordate, looked up in the lecturas_pt.txt map.
 */
public static String  _textfordatept(anywheresoftware.b4a.BA _ba,String _month,String _day) throws Exception{
return _textforcodept(_ba,_month+"/"+_day);
}
}
