package unnamed;

/**
 * The colours a timeline, clip editor or spectrum widget draws with: the colour of an item as the
 * widget or renderer context shows it, and the panel and toolbar colours of the editor around it.
 */
public interface ColorScheme extends SnapMode {

    /** The colour the given widget draws its item in. */
    Color getColor(Target target);

    /** The colour for the given drawing context (a widget or a renderer context). */
    Color colorFor(Object context);

    ThemeColor getPanelColor();

    ThemeColor getToolbarColor();

    /** The colour of the text drawn on the editor's panels. */
    ThemeColor getTextColor();

    /** The colour of the border drawn at an item's edges, resolved for the widget it is drawn in. */
    com.drarovan.flt.widget.theme.ThemeColorRef<Color2> getBorderColor();
}
