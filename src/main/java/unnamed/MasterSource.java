package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class MasterSource extends ItemDescriptor {
    /** The list the master source descriptors gather their parameters into (TrackSendTargets). */
    public static final List PARAMETERS = new ArrayList();

    protected MasterSource(String name, int id)
    {
        super(name, id);
    }

    public abstract void collectDefaults();

    public abstract boolean isIndexed();

    public abstract ModelObject getModel();

    protected abstract ModelObject instantiateResource();
}
