/*
 * Stand-in for the B4A Phone library's Phone class; the app only needs its PhoneId, which
 * PhoneEvents takes when it listens to the phone state.
 */
package anywheresoftware.b4a.phone;

public class Phone {
    /**
     * Phone and PhoneId are empty here, unlike the library's classes, which read phone settings
     * and identifiers.
     */
    public static class PhoneId {
    }
}
