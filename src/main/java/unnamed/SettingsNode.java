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
     * A node of the given name under the parent settings.
     */
    protected SettingsNode(final String name, final SettingsParent parent) {
        this.name = name;
        this.settingsParent = parent;
    }

    private SettingsParent settingsParent;

    /** The settings the node was made under, or null. */
    public SettingsParent getSettingsParent() {
        return settingsParent;
    }

    /**
     * Final so subclasses cannot change how the name and value reach configure.
     */
    protected final void init(String a,int b) {
        configure(a,b);
    }

}
