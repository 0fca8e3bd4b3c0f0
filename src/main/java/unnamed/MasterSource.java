package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptor kinds that stand as a source of model objects (the track sends target, the
 * action targets, the copyable items): each gives a new model of its kind.
 */
public abstract class MasterSource extends AbstractDescriptor {
    /** The list the master source descriptors gather their parameters into (TrackSendTargets). */
    public static final List PARAMETERS = new ArrayList();

    protected MasterSource(String name, int id)
    {
        super(name, id);
    }

    /** A new model object of the kind, as {@link #createInstance()} makes it. */
    public ModelObject getModel() {
        return createInstance();
    }
}
