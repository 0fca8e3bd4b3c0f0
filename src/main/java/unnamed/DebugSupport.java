/*
 * Holds two static flags fixed once in the static initializer. One tells whether Java assertions
 * are enabled for this class, detected by an assignment inside an assert statement. The other
 * tells whether the system property isDebugging equals "true".
 */
package unnamed;

public class DebugSupport
{
    private static boolean assertionsEnabled;
    private static final boolean debugging;
    
    public static boolean isAssertionsEnabled() {
        return DebugSupport.assertionsEnabled;
    }
    
    public static void printBreakHint() {
        System.out.println("If breaking in debugger did not break then set a breakpoint in DebugUtilities.breakInDebugger");
    }
    
    public static boolean isDebugging() {
        return DebugSupport.debugging;
    }
    
    static {
        DebugSupport.assertionsEnabled = false;
        // the assignment only runs when assertions are enabled
        assert DebugSupport.assertionsEnabled = true;
        final String property = System.getProperty("isDebugging");
        // Needs an exact, case-sensitive match: an absent property or "TRUE" gives false.
        debugging = (property != null && property.equals("true"));
    }
}
