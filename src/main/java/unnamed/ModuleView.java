package unnamed;

public interface ModuleView extends com.drarovan.ramona.core.Callback, TrackItemRef {
    TrackModel getTrackModel();

    /** The styles of the view's controls (an amount field's look). */
    StateStyles<StyleSheet> getControlStyles();

    /** The label styles of a mapping's source parameter. */
    StateStyles<LabelStyle> getSourceStyles();

    /** The label styles of a mapping's target parameter. */
    StateStyles<LabelStyle> getTargetStyles();

    /** The view's styles, each under its name. */
    com.drarovan.flt.widget.theme.StyleSet<?> getStyles();

    /** The colours of the view's look (a label's foreground). */
    com.drarovan.flt.widget.theme.TrackColors getColors();

    /** The view's fonts, each under its name. */
    com.drarovan.flt.widget.theme.StyleSet<Object> getFonts();

    /** The strings the view's texts are taken from, by key. */
    com.drarovan.flt.widget.theme.ThemeStrings getStrings();

    /** The view's menus, each under its name ("View"). */
    java.util.Map<String, ViewMenu> getMenus();
}
