package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class TrackOverviewHeaderWidgetType {
    public abstract void initProperties();

    protected abstract void addProperties(List newProperties_);

    public abstract void reset();

    public abstract Class getInstanceClass();

    public abstract String getCategory();

    protected abstract TrackOverviewHeaderWidget getResource();

    protected abstract BaseItem getMetaInfo();

    protected abstract ModelObject createModel();
}
