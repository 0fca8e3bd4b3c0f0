package unnamed;

/**
 * A label that shows the header line of a preference pane, in the header style.
 */
public class HeaderLabel extends TextLabel
{
    private TrackItemRef style;

    protected HeaderLabel(final String text) {
        super(text);
    }

    public static HeaderLabel create(final Object text) {
        return new HeaderLabel(String.valueOf(text));
    }

    public void setStyle(final TrackItemRef style) {
        this.style = style;
    }

    /** The theme the label is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }
}
