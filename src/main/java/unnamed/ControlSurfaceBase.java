package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of a controller's objects (its track, device and remote controls
 * cursors): a kind of item whose members are collected as ItemDescriptor collects them, with the
 * further step {@link #defineParameters(List)} that the cursors add their parameters in.
 */
public abstract class ControlSurfaceBase extends ItemDescriptor {
    /**
     * The list the control-surface kinds gather their members into when they set up their
     * defaults; {@link #defaults} and {@link #allSettings} name the same list.
     */
    public static final List defaultParameters = new ArrayList();
    public static final List defaults = defaultParameters;
    public static final List allSettings = defaultParameters;

    protected ControlSurfaceBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        defineParameters(list);
    }

    /**
     * The step where a control-surface kind adds its own parameters, after calling the super
     * step; this base declares none of its own.
     */
    protected void defineParameters(final List list) {
    }

    /** The set-up pass under the names the control-surface kinds override it by. */
    public void defineDefaults() {
        initialize();
    }

    public void initDefaults() {
        initialize();
    }
}
