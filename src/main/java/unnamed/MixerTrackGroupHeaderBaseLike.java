package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Implemented by MixerTrackGroupHeaderBase: the accessors it overrides; its arranger counterpart
 * overrides the same ones and takes them through ArrangerTrackGroupHeaderBaseLike, which extends this.
 */
public interface MixerTrackGroupHeaderBaseLike {
    void validate() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    Res getResource();

    TrackGroupHeaderWidgetBase getHeaderType();

    TrackGroupHeaderBase getBase();

    HeaderWidgetType getHeaderWidgetType();

    HeaderDescriptor getHeaderDescriptor();

    HeaderItem getHeaderItem();

    HeaderCell getHeaderCell();

    HeaderSpec getTypeDefinition();

    ViewPanelFactory getPanel();

    BaseItemType getItemType();

    BaseItem getItem();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    WidgetSpec getWidgetSpec();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();
}
