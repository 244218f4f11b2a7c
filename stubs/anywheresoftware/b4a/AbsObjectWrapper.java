/*
 * Stand-in for B4A's AbsObjectWrapper: the base of every wrapper around an Android object.
 */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
