/*
 * Gathers the parts of one audio note lane behind one type: its model, item, widgets, controller,
 * target and clip colour, along with refresh, validate and an initialization pair.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface AudioNoteLaneSupport {

    void refresh();

    /**
     * Reports a broken invariant by throwing the checked InvariantFailedException rather than by
     * returning a flag.
     */
    void validate() throws InvariantFailedException;

    TrackItemModel getItemModel();

    PathConnector getConnector();

    ItemDescriptor getDescriptor();

    ViewBase getViewBase();

    com.drarovan.ramona.core.Res getRes();

    AbstractMatrixNoteLaneWidget getNoteLaneWidgetBase();

    AbstractClipEditWidget getEditTarget();

    LaneWidgetFactory getLaneWidgetFactory();

    AbstractMatrixNoteLaneController getMatrixController();

    BaseItemType getItemType();

    BaseItem getItemBase();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    Target getTarget();

    ItemLink getItemLink();

    com.drarovan.ramona.core.ModelObject getModelObject();

    /**
     * Pairs with isInitialized; the interface itself fixes no order of calls between them.
     */
    void completeInitialization();

    boolean isInitialized();

    boolean isPolyphonic();

    Color2 getClipColor();
}
