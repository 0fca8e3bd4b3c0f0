package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class MasterSource extends ItemDescriptor {
    protected MasterSource(String name, int id)
    {
        super(name, id);
    }

    public abstract void collectDefaults();

    public abstract boolean isIndexed();

    public abstract ModelObject getModel();

    protected abstract ModelObject instantiateResource();
}
