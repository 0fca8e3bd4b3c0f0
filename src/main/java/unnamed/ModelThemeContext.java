package unnamed;

import com.drarovan.flt.widget.theme.Palette;

/**
 * What a model's context gives the widgets built for it: the theme whose default style they take.
 */
public interface ModelThemeContext {
    Palette getTheme();
}
