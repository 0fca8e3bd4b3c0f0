/*
 * Contract for placing a PluginSlot on a timeline: acceptsItem filters the slot, resolveInsertion
 * finds its drop point, setInsertion records one.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeStyle;

public interface AudioLaneTimelineContract {
    ThemeStyle getColors();

    boolean acceptsItem(PluginSlot item);

    InsertionPoint2 resolveInsertion(PluginSlot item, DragContext context);

    void setInsertion(InsertionContext context);

    Object getModel();
}
