/*
 * Stand-in for B4A's Colors keyword: the colour constants the app names.
 */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int LightGray = 0xFFCCCCCC;
}
