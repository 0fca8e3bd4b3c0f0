/*
 * Holds one process-wide AppContext in a static field, which must be set once before any read.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;

public class CurrentContext {
    private static AppContext current;

    public static void setCurrent(AppContext ctx) {
        // With assertions enabled, a second set and a null context are both rejected.
        assert AssertHelper.check(current == null);
        assert AssertHelper.check(ctx != null);
        current = ctx;
    }

    public static AppContext getCurrent() {
        assert AssertHelper.check(current != null);
        return current;
    }
}
