package unnamed;

public class TargetItem extends BaseRecord implements ModelElement, Element {
}
