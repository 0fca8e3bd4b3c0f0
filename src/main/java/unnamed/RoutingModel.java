package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * A routing component, the widget item a routing block shows (SidechainRoutingWidget describes
 * it): the target whose routing it shows, the direction it lays its routing out in, and whether it
 * shows the sidechain routing.
 */
public class RoutingModel extends BaseItem {
    private ClipLauncherTarget target;
    private boolean horizontal;
    private boolean sidechain;

    public RoutingModel() {
    }

    /** A routing model for the target, laid out horizontally or vertically. */
    public static RoutingModel create(final ClipLauncherTarget target, final boolean horizontal, final boolean sidechain) {
        final RoutingModel model = new RoutingModel();
        model.target = target;
        model.horizontal = horizontal;
        model.sidechain = sidechain;
        return model;
    }

    /** A routing model for no target, laid out vertically, showing the sidechain routing. */
    public static RoutingModel createDefault() {
        return create(null, false, true);
    }
}
