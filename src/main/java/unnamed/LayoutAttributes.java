package unnamed;

/**
 * The layout attributes set on a widget itself (Target.getLayoutAttributes): its width and height
 * policies, each null where the widget was given none.
 */
public final class LayoutAttributes {
    private final TimeSource widthPolicy;
    private final TimeSource heightPolicy;

    public LayoutAttributes(final TimeSource widthPolicy, final TimeSource heightPolicy) {
        this.widthPolicy = widthPolicy;
        this.heightPolicy = heightPolicy;
    }

    public TimeSource getWidthPolicy() {
        return widthPolicy;
    }

    public TimeSource getHeightPolicy() {
        return heightPolicy;
    }
}
