package unnamed;

/**
 * A named layer of a theme's style tree, created under a parent layer, with a colour of its own.
 */
public class StyleLayer {
    private final StyleLayer parent;
    private String name;
    private ClipItemRef color;

    public StyleLayer(final StyleLayer parent) {
        this.parent = parent;
    }

    /**
     * A new layer under this one; it is unnamed and has no colour of its own until they are set.
     */
    public StyleLayer createChild() {
        return new StyleLayer(this);
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setColor(final ClipItemRef color) {
        this.color = color;
    }
}
