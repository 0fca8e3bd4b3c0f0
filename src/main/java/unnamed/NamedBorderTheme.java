/*
 * Creates a named border theme whose value is the Theme's border theme called Default; create()
 * sets the name and value through init, then finishInit runs and the state is checked.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

public class NamedBorderTheme extends NamedBorderThemeBase implements NamedBorderThemeApi{
	
	public static NamedBorderTheme create(final String name, final Theme theme) {
		final NamedBorderTheme b = new NamedBorderTheme();
		b.init(name, theme);
		b.finishInit();
		assert Assertions4.isValid(b.getState());
		return b;
	}
	
	protected NamedBorderTheme() {
		super();
	}
	
	protected final void init(final String name, final Theme tr) {
		super.setName(name);
		setValue(tr.getBorderThemes().findByName("Default"), -1);
	}
}
