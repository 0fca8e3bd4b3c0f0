package unnamed;

/**
 * Child factory for the routing widgets a {@link RoutingTargetHandler} makes for nested chains:
 * chain and nested chain slots get empty panels, and a track gets a routing widget in the
 * orientation of the handler's DeviceChainWidget.
 */
class RoutingTargetDelegate extends AbstractWidgetFactory
{

   final RoutingTargetHandler handler;

   RoutingTargetDelegate(RoutingTargetHandler handler)
   {
      super();
      this.handler = handler;
   }

   @Override
   protected Target createChainWidget(ResourceSupplier device)
   {
      return EmptyNestedDeviceChainPanel.create(device);
   }

   @Override
   protected Target createNestedChainWidget(ResourceSupplier nestedDevice)
   {
      return EmptyNestedDeviceChainPanel.create(nestedDevice);
   }

   @Override
   public Target createTrackWidget(TrackTarget model)
   {
      // Reads the owner's orientation on every call, not once at construction.
      return DeviceChainWidget.createWidget((Cursor2) model, handler.owner.isHorizontal());
   }
}
