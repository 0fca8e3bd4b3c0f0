package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class FilterSectionElement extends AbstractFilterSection implements ItemAccess {

    /** Whether the section is open: the value of its member 8421. */
    public ModelObject getExpanded() {
        return (ModelObject) getMemberValue(8421);
    }

    /** The item's member 7605, which the filter section shows as its tooltip. */
    public ModelObject getTooltip() {
        return baseProperty7605();
    }

    /** The item's member 7598, which the filter section shows as its caption. */
    public ModelObject getCaption() {
        return baseProperty7598();
    }

    /** The item's member 7661, the style class of the section. */
    public ModelObject getStyleClass() {
        return baseProperty7661();
    }
}
