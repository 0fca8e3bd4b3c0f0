package unnamed;

public class FilterSectionElement extends AbstractFilterSection implements ItemAccess {
    protected Object target;

    // AA-TODO ModelObject getExpanded()

    // AA-TODO Object getTarget()

    // AA-TODO ModelObject getTooltip()

    // AA-TODO ModelObject getCaption()

    // AA-TODO ModelObject getStyleClass()
}
