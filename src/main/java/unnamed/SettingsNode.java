package unnamed;

import com.drarovan.controlsurface.prefs.AbstractNamedValue;
import com.drarovan.flt.document.core.iface.DocumentElement;

public class SettingsNode extends AbstractNamedValue implements DocumentElement {
    /**
     * Creates the node through init then completeInit, in that order, and asserts that the result
     * is valid.
     */
    public static SettingsNode create(String a,int b) {
        SettingsNode c=new SettingsNode();
        c.init(a,b);
        c.completeInit();
        assert AssertionHelper.check(c.isValid());
        return c;
    }

    protected SettingsNode() {}

    /**
     * Final so subclasses cannot change how the name and value reach configure.
     */
    protected final void init(String a,int b) {
        configure(a,b);
    }

}
