package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * The skin of a top-level widget (a window's root): the theme its widgets are drawn with.
 */
public class Skin
{
	private final Theme theme;

	public Skin(final Theme theme)
	{
		this.theme = theme;
	}

	public Theme getTheme()
	{
		return this.theme;
	}

	/** The fonts of the skin's theme, each under its name. */
	public UiFonts getFonts()
	{
		return new UiFonts(this.theme.getFonts());
	}
}
