package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * The styles a widget tree is drawn with, as its theme gives them: the style of its panels and
 * the style of its text.
 */
public class WidgetStyleSheet implements TrackItemRef {
	private final Theme theme;

	public WidgetStyleSheet(final Theme theme) {
		this.theme = theme;
	}

	public Theme getTheme() {
		return theme;
	}

	/** The style of the tree's panels. */
	public PanelStyle panelStyle() {
		return new PanelStyle();
	}

	/** The style of the tree's text. */
	public TextColors textStyle() {
		return new TextColors();
	}

	/** The colours panels are drawn in. */
	public class PanelStyle {
		/** The background a panel is filled with: the theme's panel background. */
		public Object backgroundColor() {
			return theme.getPanelBackground();
		}
	}

	/** The colours text is drawn in. */
	public class TextColors {
		/** The colours text may be given: those of the theme's palette. */
		public Object colorPalette() {
			return theme.getPalette().getColorScheme();
		}

		/** The colour of text of lesser weight: the palette's dimmed colour. */
		public Object dimColor() {
			return theme.getPalette().getDimmed();
		}
	}
}
