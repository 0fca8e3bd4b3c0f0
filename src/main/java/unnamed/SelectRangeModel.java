/*
 * Gives a select range model, layer by layer, as a descriptor getter paired with a copy method
 * that returns the matching item, plus the clipboard kind and a completeInitialization step.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardKind;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface SelectRangeModel {
    ItemDescriptor getDescriptor();

    Res copyResource();

    SelectableTrackBaseType getSelectableTrackBaseType();

    SelectableTrackBase copySelectableTrackBase();

    MultisampleZoneListWidget getMultisampleZoneType();

    MultisampleZone copyMultisampleZone();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyItemAccess();

    Target copyTarget();

    AbstractSpec getAbstractSpec();

    ItemLink copyItemLink();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();

    void completeInitialization();

    SampleClipboardKind getClipboardKind();
}
