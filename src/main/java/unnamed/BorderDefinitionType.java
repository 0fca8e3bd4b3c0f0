package unnamed;

/**
 * The kind of the border definitions (BorderDefinition) a border theme holds: the item type of
 * its "styles" list and the value type of get_border_by_name. Name and id 24403 are its own.
 */
public class BorderDefinitionType extends ItemDescriptor {
	public static final BorderDefinitionType INSTANCE = new BorderDefinitionType();

	private BorderDefinitionType() {
		super("border_definition", 24403);
	}

	@Override
	public Class getInstanceClass() {
		return BorderDefinition.class;
	}
}
