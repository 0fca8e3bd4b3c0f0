package unnamed;

import com.drarovan.flt.widget.theme.Palette;

/**
 * Puts an icon together: its image source, the palette and style it is drawn in, the effect
 * (the size rule) it is laid out by and the hover style it follows; built once set up.
 */
public class IconBuilder {
    private String source;
    private Palette palette;
    private TimeSource effect;
    private String style;
    private final ObservableHolder hoverTarget = new ObservableHolder();
    private boolean built;

    public static IconBuilder create() {
        return new IconBuilder();
    }

    protected IconBuilder() {
    }

    public String getSource() {
        return source;
    }

    /** The image the icon shows ("drarovan.svg"). */
    public void setSource(final String source) {
        this.source = source;
    }

    public Palette getPalette() {
        return palette;
    }

    public void setPalette(final Palette palette) {
        this.palette = palette;
    }

    public TimeSource getEffect() {
        return effect;
    }

    public void setEffect(final TimeSource effect) {
        this.effect = effect;
    }

    public String getStyle() {
        return style;
    }

    /** The name of the style the icon is drawn in ("Borderless Hover"). */
    public void setStyle(final String style) {
        this.style = style;
    }

    /** The hover style the icon follows, as a value a binding sets. */
    public KeyHandle getHoverTarget() {
        return hoverTarget;
    }

    public Object getHoverStyle() {
        return hoverTarget.getValue();
    }

    /** Ends the set-up: the icon is ready to be shown once it has a source. */
    public void build() {
        built = true;
    }

    public boolean isBuilt() {
        return built && source != null;
    }
}
