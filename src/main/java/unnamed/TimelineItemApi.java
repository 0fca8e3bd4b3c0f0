/*
 * Collects, on one interface, the ways other code reaches a timeline item: a validation step, its
 * descriptors and source resource, the quantize panel widget, and accessors for it as the item,
 * property, tag, widget, link and model types it takes part in.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.QuantizePopupPanelWidget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The timeline item api type its users pass around; none of its members is called yet.
 */
public interface TimelineItemApi {
    /**
     * Throws InvariantFailedException when the item breaks an invariant and returns normally
     * otherwise.
     */
    void validate() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    Res getSourceItem();

    QuantizePopupPanelWidget getWidgetFactory();

    ItemBase copyBase();

    Descriptor2 getDescriptorInfo();

    PropertyHost2 getPropertyHostCopy();

    Described2 getDescribed();

    BooleanPropertyHost getBooleanHost();

    Tagged2 getTagged();

    BooleanTarget getBooleanTargetCopy();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccessCopy();

    WidgetSpec getWidgetSpec();

    Target getTargetCopy();

    AbstractSpec getSpecType();

    ItemLink getItemLinkCopy();

    ModelObject getDuplicateModel();

    ItemFactory getItemFactory();
}
