package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Makes the widgets that show a track group's routing and its device chain in a panel.
 */
public interface RoutingFactory {
    Target createRoutingWidget(TrackGroup2 source, PanelContext context);
    Target createChainWidget(TrackGroup2 track, PanelContext context);
}
