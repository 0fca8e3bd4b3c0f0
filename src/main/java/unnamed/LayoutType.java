package unnamed;

/**
 * The type of a menu item's layout setting ("layout_type"): its values are {@link LayoutTypeValue}s.
 * No file names a layout constant, so it offers no options until a subclass gives them. Name and
 * id 32000 are its own; no other class uses the id.
 */
public class LayoutType extends BaseSetting {
	/**
	 * The sole instance of this class.
	 */
	public static final LayoutType INSTANCE = new LayoutType();

	private LayoutType() {
		super("layout_type", 32000);
	}
}
