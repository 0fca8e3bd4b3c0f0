package unnamed;

/**
 * Makes the boxes a grid cell holds: a host around one widget that fills the cell's width, its
 * height or both.
 */
public final class FlexBox {
    private FlexBox() {
    }

    public static BooleanPropertyHost of(final Target content, final boolean fillWidth, final boolean fillHeight) {
        final BooleanPropertyHost host = BooleanPropertyHost.create();
        host.setContent(content);
        host.setFillWidth(fillWidth);
        host.setFillHeight(fillHeight);
        return host;
    }
}
