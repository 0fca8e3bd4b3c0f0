package unnamed;

/**
 * The fills the panels draw behind their content, as colours of the theme known by name.
 */
public final class PanelFills {
	private PanelFills() {
	}

	/** The fill of a panel: the theme's panel background. */
	public static ThemeColor defaultFill() {
		return ThemeColor.named("Panel Background");
	}
}
