package unnamed;

public class FilterSectionElement extends AbstractFilterSection implements ItemAccess {
}
