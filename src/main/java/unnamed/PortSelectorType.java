package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor: a selector of
 * ports (AbstractPortSelector). It has no id of its own, so it registers with id 0 and its
 * selection takes 20306, which no other class uses.
 */
public class PortSelectorType extends PropertiesDefinition {
    public static final PortSelectorType INSTANCE = new PortSelectorType();

    private ObjectParameter selectionRelation;

    private PortSelectorType() {
        super("port_selector", 0);
    }

    /** The selected port, which the selector creates and owns. */
    public ObjectParameter getSelectionRelation() {
        if (selectionRelation == null) {
            selectionRelation = new ObjectParameter("selection", 20306, this, null, ReferenceStrength.STRONG, "selection", false, 0x100);
        }
        return selectionRelation;
    }
}
