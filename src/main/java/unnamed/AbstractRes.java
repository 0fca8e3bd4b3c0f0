package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the resource kinds (LaunchMatrix, MatrixTrackSlots); they are engine object kinds, as the
 * containers read their domain (AbstractContainer.getEngineObjectDescriptor).
 */
public abstract class AbstractRes extends EngineObjectDescriptor {
    /** The members every resource type shares; addDefaultSettings fills it through addSettings. */
    public static final List allSettings = new ArrayList();

    /** The property list of the kind, which its set-up pass fills with the inherited properties and its own. */
    protected final List properties = new ArrayList();

    protected AbstractRes(String name, int id)
    {
        super(name, id);
    }

    /** Whether the kind has a default instance: the one getDefaultInstance gives. */
    public boolean hasDefaultInstance() {
        return getDefaultInstance() != null;
    }

    /** The type of a value of this kind, as the actions that return one name it. */
    public ModelValueType type() {
        return getReferenceType();
    }

    /** Fills the members every resource type shares. */
    public void addDefaultSettings() {
        addSettings(allSettings);
    }

    /** The resource the kind's users start from: its default instance. */
    public ModelObject getDefaultRes() {
        return (ModelObject) getDefaultInstance();
    }

    // List members this kind does not declare belong to the super descriptor.
    protected void removeItem(final Res res, final int k, final ListListener listener) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).removeItem(res, k, listener);
    }

    protected void addItem(final Res res, final int k, final ListListener listener) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).addItem(res, k, listener);
    }

    protected void reset(final Res res, final int k) {
        ((AbstractRes) superDescriptorFor(k, AbstractRes.class)).reset(res, k);
    }

    /** A new item of this kind (the descriptor's createInstance, which subclasses may answer instead). */
    public ModelObject newInstance() {
        return createInstance();
    }
}
