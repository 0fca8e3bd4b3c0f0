package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class TrackHeaderWidgetType {
    public abstract void initProperties();

    protected abstract void addProperties(List newProperties_);

    public abstract void reset();

    public abstract Class getInstanceClass();

    public abstract boolean isSelectable();

    public abstract String getCategory();

    protected abstract BaseItem getMetaInfo();

    protected abstract ModelObject createModel();
}
