package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class TrackOverviewHeaderWidgetType {
    protected String name;

    protected int id;

    protected TrackOverviewHeaderWidgetType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void initProperties();

    protected abstract void addProperties(List newProperties_);

    public abstract void reset();

    public abstract Class getInstanceClass();

    public abstract String getCategory();

    protected abstract TrackOverviewHeaderWidget getResource();

    protected abstract BaseItem getMetaInfo();

    protected abstract ModelObject createModel();
}
