package unnamed;

/**
 * A text that links to an address, drawn over its fill.
 */
public class LinkLabel extends Target {
    private final String text;
    private final String url;
    private FillStyle fill;

    public LinkLabel(final String text, final String url) {
        this.text = text;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public FillStyle getFill() {
        return fill;
    }

    public void setFill(final FillStyle fill) {
        this.fill = fill;
        invalidate();
    }
}
