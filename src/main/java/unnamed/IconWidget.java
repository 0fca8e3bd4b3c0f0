package unnamed;

/**
 * A widget that shows an icon: its height rule and whether it is drawn highlighted.
 */
public class IconWidget extends Target {
    private SizePolicy heightRule;
    private boolean highlighted;

    protected IconWidget() {
    }

    public static IconWidget create() {
        return new IconWidget();
    }

    public SizePolicy getHeightRule() {
        return heightRule;
    }

    /** How the icon's height is found; a rule that is a size source sets the height policy. */
    public void setHeightPolicy(final SizePolicy sizePolicy) {
        this.heightRule = sizePolicy;
        if (sizePolicy instanceof TimeSource) {
            super.setHeightPolicy((TimeSource) sizePolicy);
        } else {
            invalidateLayout();
        }
    }

    public void setHeightPolicy(final ParamKey key) {
        setHeightPolicy((SizePolicy) key);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(final boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            changed("highlighted");
        }
    }
}
