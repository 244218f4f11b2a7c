/*
 * Stand-in for B4A's B4AActivity interface: what a generated screen offers its menu builder.
 */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
