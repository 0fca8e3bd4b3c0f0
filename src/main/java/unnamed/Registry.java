package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor of a track lane as AbstractTrackLane.getTrack returns it: an engine object
 * descriptor that also gives the lane's settings and parameter set. (com.drarovan.ramona.core.Registry
 * is the connection factory the app's connections take.)
 */
public abstract class Registry extends EngineObjectDescriptor implements LaneSettings, ParamSet {
    /** The shared list that the kinds' property steps fill with their members. */
    protected static final List DEFAULT_FLAGS = new ArrayList();

    protected Registry(final String name, final int id) {
        super(name, id);
    }

    /** Whether items of this kind may be edited: unless the kind is read-only. */
    public boolean isEditable() {
        return !isReadOnly();
    }

    /** A new, empty item of this kind. */
    protected ModelObject createModelState() {
        return createObject();
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    protected void removeNoteListener(final Res item, final int id, final ParameterValue value) {
        ((Registry) superDescriptorFor(id, Registry.class)).removeNoteListener(item, id, value);
    }

    protected void addNoteListener(final Res item, final int id, final ParameterValue value) {
        ((Registry) superDescriptorFor(id, Registry.class)).addNoteListener(item, id, value);
    }

    public void updateObjectProperty(final Res item, final int id, final ModelObject value) {
        ((Registry) superDescriptorFor(id, Registry.class)).updateObjectProperty(item, id, value);
    }

    public void storeObjectProperty(final Res item, final int id, final ModelObject value) {
        ((Registry) superDescriptorFor(id, Registry.class)).storeObjectProperty(item, id, value);
    }
}
