package unnamed;

/**
 * The named styles a widget host is drawn with ({@link BooleanPropertyHost#setStyle}).
 */
public enum WidgetStyles implements TrackItemRef
{
    /** The theme's plain widget style. */
    DEFAULT;
}
