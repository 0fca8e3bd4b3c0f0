package unnamed;

/**
 * A box whose content is stretched to fill its width, its height or both.
 */
public class StretchLayout extends BooleanPropertyHost {

    public StretchLayout() {
    }

    /** The size policy of a widget stretched to fill the room it is given: {@link SizePolicy#EXPAND}. */
    public static SizePolicy stretch() {
        return SizePolicy.EXPAND;
    }

    /** A box that stretches the content as the flags say. */
    public static StretchLayout of(final UiComponent content, final boolean fillWidth, final boolean fillHeight) {
        final StretchLayout box = new StretchLayout();
        box.setContent((Target) content);
        box.setFillWidth(fillWidth);
        box.setFillHeight(fillHeight);
        return box;
    }
}
