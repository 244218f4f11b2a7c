/*
 * Each public method fetches a reading's HTML from lecturas, either by code or by month and day,
 * and passes it through _plaintext before returning it. The methods ending in pt do the same with
 * the lecturas methods of the same name. _getreadingtext only forwards to _textforcode. The module
 * keeps no state of its own and reaches lecturas through the single mostCurrent instance.
 */
package jalranor.com;

import anywheresoftware.b4a.BA;

// The plain text of the readings in lecturas: tags removed and each <br> turned into the two
// characters \n, which the share and read-aloud code turn into breaks and pauses.
public class lecturastxt {
private static lecturastxt mostCurrent = new lecturastxt();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public jalranor.com.main _main = null;
public jalranor.com.calculofechas _calculofechas = null;
public jalranor.com.lecturas _lecturas = null;
public jalranor.com.muestralectura _muestralectura = null;
public jalranor.com.lecturamanual _lecturamanual = null;
public jalranor.com.ayuda _ayuda = null;
public jalranor.com.creditos _creditos = null;
public jalranor.com.config _config = null;
public jalranor.com.lecturamanualrestosemana _lecturamanualrestosemana = null;
public jalranor.com.statemanager _statemanager = null;
public jalranor.com.lecturamanualdominical _lecturamanualdominical = null;
public static Object getObject() {
    // A code module has no activity class to start, so this always throws.
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _getreadingtext(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
return _textforcode(_ba,_code);
}
public static String  _plaintext(String _html) throws Exception{
// The <br> pass runs first because the second pass deletes every tag, <br> included. The first
// pattern ignores case and allows spaces and a slash, so "a<BR />b<i>c</i>" becomes a, a
// backslash, n, b and then c. The replacement is a backslash, escaped for the regex replacement,
// followed by n.
return _html.replaceAll("(?i)<br\\s*/?>","\\\\n").replaceAll("<[^>]*>","");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _textforcode(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
return _plaintext(mostCurrent._lecturas._textforcode(_ba,_code));
}
public static String  _textforcodept(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
return _plaintext(mostCurrent._lecturas._textforcodept(_ba,_code));
}
public static String  _textfordate(anywheresoftware.b4a.BA _ba,String _month,String _day) throws Exception{
return _plaintext(mostCurrent._lecturas._textfordate(_ba,_month,_day));
}
public static String  _textfordatept(anywheresoftware.b4a.BA _ba,String _month,String _day) throws Exception{
return _plaintext(mostCurrent._lecturas._textfordatept(_ba,_month,_day));
}
}
