package unnamed;

/**
 * The sizes a panel lays its parts out with, in pixels at the scale the panel is shown at.
 */
public final class PanelMetrics implements SizeMetrics
{
    /** The small padding, in device-independent pixels (the spacing of the device panels' rows). */
    private static final long SMALL_PADDING = 3;

    /** The large padding, in device-independent pixels (the standard padding of a form, {@link Paddings#standard()}). */
    private static final long LARGE_PADDING = 7;

    private final Target panel;

    private final Padding padding;

    public PanelMetrics(final Target panel)
    {
        this.panel = panel;
        this.padding = new Padding( panel );
    }

    /** The small padding on every edge, scaled as the panel is. */
    @Override
    public Spacing getSmallSpacing()
    {
        return Spacing.of( padding.getSmall() );
    }

    /** The large padding on every edge, scaled as the panel is. */
    @Override
    public Spacing getLargeSpacing()
    {
        return Spacing.of( (int)panel.scaled( LARGE_PADDING ) );
    }

    /** The paddings the panel puts around its parts. */
    public Padding getPadding()
    {
        return padding;
    }

    /**
     * The paddings of a panel, scaled as the panel is.
     */
    public static final class Padding
    {
        private final Target panel;

        Padding(final Target panel)
        {
            this.panel = panel;
        }

        /** The small padding in whole pixels. */
        public int getSmall()
        {
            return (int)panel.scaled( SMALL_PADDING );
        }
    }
}
