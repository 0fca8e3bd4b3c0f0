package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class TrackOverviewHeaderWidget {
    public abstract void validate() throws InvariantFailedException;

    public abstract ItemDescriptor getMetaInfo();

    public abstract Res getResource();

    public abstract TrackOverviewHeaderWidgetType getDescriptor();

    public abstract TrackOverviewHeaderWidget asView();

    public abstract TrackOverviewWidgetType getPrototype();

    public abstract TrackOverviewWidget toSnapshot();

    public abstract OverviewWidgetType getFactory();

    public abstract OverviewWidget asModel();

    public abstract ArrangerWidgetType getBuilder();

    public abstract ArrangerWidget createView();

    public abstract BaseItemType getTypeInfo();

    public abstract BaseItem asTemplate();

    public abstract CellWidgetBase getHandler();

    public abstract ItemAccess asDescriptor();

    public abstract WidgetSpec getOptions();

    public abstract Target asTarget();

    public abstract AbstractSpec getContext();

    public abstract ItemLink asNode();

    public abstract ModelObject asResource();

    public abstract ItemFactory getRegistry();
}
