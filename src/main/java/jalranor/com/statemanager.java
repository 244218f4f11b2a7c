/*
 * Keeps key-value settings in a static Map that is loaded lazily from a file in the internal
 * directory and written back on demand. Reads and writes load the file first if the map is not
 * initialized, and keys are lowercased so lookups ignore case. _process_globals must run first,
 * because it creates the maps and sets the file name. _save persists only an initialized cache.
 */
package jalranor.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class statemanager
{
	private static statemanager instance = new statemanager();
    public static Map tempMap = null;
    public static String fileName = "";
    public static Map cache = null;

    public static Object getObject(){
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception{
        tempMap = new Map();
        fileName = "";
        fileName = BA.__b(new byte[]{}, 24408);
        cache = new Map();
        return "";
    }

    /**
     * Writes nothing when the cache was never loaded or set, so an untouched store leaves the file
     * as it is.
     */
    public static String _save(BA ba) throws Exception{
        if (cache.IsInitialized()) {
            File.WriteMap(File.getDirInternal(), fileName, cache);
        }

        return "";
    }

    public static String  _getvalue(BA ba, String key) throws Exception{
        return _getvalueordefault(ba, key, "");
    }

    /**
     * Returns defVal without creating the cache when the file is absent, so the next call checks
     * the file again.
     */
    public static String  _getvalueordefault(BA ba, String key, String defVal) throws Exception{
        if (!(cache.IsInitialized())) {
            if (!(Common.File.Exists(File.getDirInternal(), fileName))) {
                return defVal;
            }

            cache = Common.File.ReadMap(Common.File.getDirInternal(), fileName);
        }

        key = key.toLowerCase();
        return BA.ObjectToString(cache.GetDefault(key, defVal));
    }

    /**
     * When no file exists yet, this starts an empty cache; the value stays in memory only until
     * _save writes it.
     */
    public static String  _setvalue(BA ba, String key, String value) throws Exception{
        if (!(cache.IsInitialized())) {
            if (Common.File.Exists(File.getDirInternal(), fileName)) {
                cache = Common.File.ReadMap(Common.File.getDirInternal(), fileName);
            }
            else {
                cache.Initialize();
            }

        }

        key = key.toLowerCase();
        cache.Put(key, value);
        return "";
    }
	
	  public Common __c = null;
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
      public lecturamanualdominical _lecturamanualdominical = null;
}
