/*
 * Turns the overview widget's getters and copy methods into abstract members that a concrete
 * header widget must supply. Each override below only returns one of them, so a subclass
 * implements the abstract set once and the inherited interfaces are answered through it. No state
 * is kept here.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A track header overview widget (the track group header's layer, for one): an item widget of the
 * arranger whose kind gives its descriptors.
 */
public abstract class TrackOverviewHeaderWidget extends OverviewWidget implements TrackOverviewWidget, ArrangerWidget {
    /**
     * Backs getItemDescriptor.
     */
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

    public abstract AbstractSpec getContextSpec();

    /* The overview widget's members, each answered by the header's own member of the same role. */

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getMetaInfo();
    }

    /**
     * Returns whatever getResource yields; whether a fresh copy is made is up to the subclass.
     */
    @Override
    public Res copyAsRes() {
        return getResource();
    }

    /**
     * The header's descriptor is a TrackOverviewHeaderWidgetType, itself an OverviewWidgetKind, so
     * it can stand as the overview kind without a cast.
     */
    @Override
    public OverviewWidgetKind getOverviewWidgetKind() {
        return getDescriptor();
    }

    @Override
    public OverviewWidget copyAsOverviewWidget() {
        return asModel();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getTypeInfo();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return asTemplate();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getHandler();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asDescriptor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getOptions();
    }

    @Override
    public Target copyAsTarget() {
        return asTarget();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getContextSpec();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asNode();
    }

    /**
     * Like the other copyAs methods, nothing is cloned here; the result is the subclass's own
     * asResource.
     */
    @Override
    public ModelObject copyAsModelObject() {
        return asResource();
    }

    @Override
    public ItemFactory getItemFactory() {
        // The subclass's registry is handed out unchanged as the item factory.
        return getRegistry();
    }
}
