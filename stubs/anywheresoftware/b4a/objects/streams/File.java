/*
 * Stand-in for B4A's File keyword: the app's internal folder, its assets, and maps stored as UTF-8
 * key=value text.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) {
            for (String name : BA.applicationContext.getAssets().list(""))
                if (name.equals(fileName))
                    return true;
            return false;
        }
        return new java.io.File(dir, fileName).exists();
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties props = new Properties();
        try (InputStream in = open(dir, fileName)) {
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Map map = new Map();
        map.Initialize();
        for (String key : props.stringPropertyNames())
            map.Put(key, props.getProperty(key));
        return map;
    }

    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties props = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            props.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
            props.store(out, null);
        }
    }
}
