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

    protected abstract void addParameters(List collection);

    public abstract boolean isIndexed();

    public abstract ModelObject getModel();

    public abstract void applyBooleanUpdate(Res res, int propertyId, ParameterValue value);

    public abstract void assignBooleanUpdate(Res res, int propertyId, ParameterValue value);

    public abstract void writeBoolean(Res res, int propertyId, boolean value);

    public abstract void applyBoolean(Res res, int propertyId, boolean value);

    protected abstract void assignBoolean(Res res, int propertyId, boolean value);

    public abstract boolean readBoolean(Res res, int propertyId);

    protected abstract ModelObject instantiateResource();
}
