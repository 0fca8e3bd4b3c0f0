package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A track header overview widget (the track group header's layer, for one): an item widget of the
 * arranger whose kind gives its descriptors.
 */
public abstract class TrackOverviewHeaderWidget extends BaseItem implements TrackOverviewWidget, ArrangerWidget {
    public abstract ItemDescriptor getMetaInfo();

    public abstract Res getResource();

    public abstract TrackOverviewHeaderWidgetType getDescriptor();

    public abstract TrackOverviewHeaderWidget asView();

    public abstract TrackOverviewWidgetType getPrototype();

    public abstract TrackOverviewWidget toSnapshot();

    public abstract OverviewWidget asModel();

    public abstract ArrangerWidgetType getBuilder();

    public abstract ArrangerWidget createView();

    public abstract BaseItemType getTypeInfo();

    public abstract BaseItem asTemplate();

    public abstract CellWidgetBase getHandler();

    public abstract ItemAccess asDescriptor();

    public abstract WidgetSpec getOptions();

    public abstract Target asTarget();

    public abstract ItemLink asNode();

    public abstract ModelObject asResource();

    public abstract ItemFactory getRegistry();
}
