package unnamed;

/**
 * Describes the "color_style" object: the shared color style that style descriptors reference from
 * their color fields (background, snap, overridden value and text colors). The style fields name it
 * as the value type of their object parameters; DEFAULT, DEFAULT_COLOR and DEFAULT_SNAP_COLOR are
 * the names some of them use for the same descriptor.
 */
public class ColorStyleDefaults extends ItemDescriptor {
	public static final ColorStyleDefaults INSTANCE = new ColorStyleDefaults();
	public static final ColorStyleDefaults DEFAULT = INSTANCE;
	public static final ColorStyleDefaults DEFAULT_COLOR = INSTANCE;
	public static final ColorStyleDefaults DEFAULT_SNAP_COLOR = INSTANCE;

	private ColorStyleDefaults() {
		// 2179 is a class id no other class uses.
		super("color_style", 2179);
	}
}
