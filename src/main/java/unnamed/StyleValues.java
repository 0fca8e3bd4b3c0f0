package unnamed;

/**
 * The type of the style objects a text widget is drawn in (its shared "style" field, id 8154).
 */
public class StyleValues extends ItemDescriptor {
	public static final StyleValues INSTANCE = new StyleValues();

	private StyleValues() {
		super("style_values", 20736);
	}

	@Override
	public Class getObjectClass() {
		return StyleObject.class;
	}
}
