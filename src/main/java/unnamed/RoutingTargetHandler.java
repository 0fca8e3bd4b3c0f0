/*
 * Routing factory handed to nested device-chain views. It builds a group's routing widget from the
 * group's routing target, with a RoutingTargetDelegate that wraps this handler. It builds chain
 * widgets through DeviceChainWidget.createWidget, using the owning panel's current horizontal
 * flag.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

class RoutingTargetHandler implements RoutingFactory
{
   final DeviceChainWidget owner;

   RoutingTargetHandler(DeviceChainWidget mdt)
   {
      owner = mdt;
   }

   @Override
   public Target createRoutingWidget(TrackGroup2 source, PanelContext context)
   {
      // Each call makes a new delegate pointing back to this handler, and so to the same owning
      // panel.
      final Target createRoutingWidget = WidgetFactory4.create(source.getRoutingTarget(), new RoutingTargetDelegate(this), context);
      return createRoutingWidget;
   }

   @Override
   public Target createChainWidget(TrackGroup2 track, PanelContext sourceModel)
   {
      return DeviceChainWidget.createWidget(track, owner.isHorizontal());
   }
}
