package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class SelectableTrackBaseType extends ItemDescriptor {
    protected SelectableTrackBaseType(String name, int id)
    {
        super(name, id);
    }

    public abstract void resolveProperties();

    public abstract boolean isHidden();

    protected abstract BaseItem createBaseItem();

    protected abstract ModelObject createModelObject();

    protected abstract void registerProperties(List refs);
}
