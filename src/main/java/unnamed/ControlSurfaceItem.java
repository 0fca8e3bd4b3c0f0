package unnamed;

import java.util.UUID;

import com.drarovan.controlsurface.prefs.ControllerPreferences;

/**
 * An item of a control surface, such as a MIDI mapping, to which the user can assign an action by
 * moving the control while an action waits for one.
 */
public abstract class ControlSurfaceItem {
    private final ControlSurface controlSurface;
    private final String name;
    private final UUID id;
    private final int versionId;
    private final String controlSurfaceId;
    private Action assignedAction;

    protected ControlSurfaceItem(final ControlSurface controlSurface) {
        this.controlSurface = controlSurface;
        this.name = null;
        this.id = UUID.randomUUID();
        this.versionId = 0;
        this.controlSurfaceId = null;
    }

    /**
     * An item read back from the preferences: its name, id, version and the id of its surface.
     */
    protected ControlSurfaceItem(final String name, final UUID id, final int versionId, final String controlSurfaceId) {
        this.controlSurface = null;
        this.name = name;
        this.id = id;
        this.versionId = versionId;
        this.controlSurfaceId = controlSurfaceId;
    }

    /**
     * Called when the item's state changed and what shows it must follow.
     */
    public abstract void onUpdate();

    /**
     * The controller preferences the item belongs to.
     */
    public ControllerPreferences getPreferences() {
        return ControllerPreferences.INSTANCE;
    }

    /**
     * An action can be assigned when there is one and it is not the one assigned already.
     */
    public boolean canAssign(final Action action) {
        return action != null && action != this.assignedAction;
    }

    public void assign(final Action action) {
        assert Checks.check(canAssign(action));
        this.assignedAction = action;
        onUpdate();
    }
}
