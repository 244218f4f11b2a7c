/*
 * Stand-in for B4A's Map: a key/value map that keeps the order of insertion.
 */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<LinkedHashMap<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object GetDefault(Object key, Object defaultValue) {
        Object value = getObject().get(key);
        return value == null ? defaultValue : value;
    }
}
