/*
 * Widget factory that DeviceChainWidget uses for its routing children. Chain and nested-chain
 * devices get an EmptyNestedDeviceChainPanel. A track gets the routing panel from
 * DeviceChainWidget.createWidget, laid out by the owner's horizontal flag as it stands at that
 * call.
 */
package unnamed;

class RoutingHandler extends AbstractWidgetFactory
{

   final DeviceChainWidget owner;

   RoutingHandler(DeviceChainWidget mdt)
   {
      super();
      this.owner = mdt;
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
      // The model must be a Cursor2 at run time for this cast to succeed.
      return DeviceChainWidget.createWidget((Cursor2) model, owner.isHorizontal());
   }
}
