/*
 * Builds a panel for a track group. Its track, chain and device children are each rendered as
 * routing widgets, and its nested groups become NestedDeviceChainView panels. create() runs init
 * first and then onCreated. init stores the context, initializes the base with the source and sets
 * up the frame. The stored context and the horizontal flag are shared with the RoutingHandler and
 * RoutingTargetHandler made here, which read the flag back through isHorizontal each time they
 * build a routing panel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;

public class DeviceChainWidget extends NestedPanelBase implements DeviceChainLike
{
   public static DeviceChainWidget create(TrackGroup2 source, PanelContext context)
   {
      final DeviceChainWidget widget = new DeviceChainWidget();
      widget.init(source, context);
      widget.onCreated();
      assert (Assertions.isTrue(widget.getHandle()));
      return widget;
   }

   protected DeviceChainWidget()
   {
      super();
   }

   protected final void init(TrackGroup2 source, PanelContext context)
   {
      // Stored before super.initialize so it is already set if that call reaches the create
      // methods below, which pass it on to the widgets they build.
      sourceModel = context;
      super.initialize(source, context);
      setupFrame();
   }

   /**
    * Wraps a routing model for the target in a block of DEFAULT_SIZE and hosts that block with
    * zero offsets. It then points the host at the routing-panel item reference from the host's own
    * context, and hands host and model to ViewPanelFactory. The third RoutingModel.create argument
    * is fixed to false here.
    */
   public static Target createWidget(ClipLauncherTarget model, boolean horizontal)
   {
      final RoutingModel routingModel = RoutingModel.create(model, horizontal, false);
      BlockBuilder routingBlock = BlockBuilder.create(DEFAULT_SIZE);
      routingBlock.addElement(routingModel);
      BooleanPropertyHost routingPanel = BooleanPropertyHost.create(routingBlock, 0, 0, 0, DEFAULT_SIZE);
      TrackItemRef connections = (TrackItemRef)routingPanel.getContext().getItemRefs().getRoutingPanelRef();
      routingPanel.setItemRef(connections);
      return ViewPanelFactory.create(routingPanel, model);
   }

   @Override
   protected boolean isCollapsible()
   {
      return false;
   }

   private PanelContext sourceModel;

   /**
    * Starts false. Because the handlers read it at build time, a change affects only routing
    * widgets built after it.
    */
   private boolean horizontal;

   /** Whether the routing widgets this panel builds lay out horizontally. */
   public boolean isHorizontal()
   {
      return horizontal;
   }

   public void setHorizontal(boolean horizontal)
   {
      this.horizontal = horizontal;
   }

   /**
    * Track, chain and device children all share this path; each call gets a new RoutingHandler
    * bound to this panel.
    */
   private Target createRoutingWidget(ClipLauncherTarget target)
   {
      return WidgetFactory4.create(target, new RoutingHandler(this), sourceModel);
   }

   @Override
   protected Target createTrackWidget(Cursor2 child)
   {
      return createRoutingWidget(child);
   }

   @Override
   protected Target createNestedChain(TrackGroup2 group)
   {
      return NestedDeviceChainView.create(group, new RoutingTargetHandler(this), sourceModel);
   }

   @Override
   protected Target createChainWidget(Cursor2 child)
   {
      return createRoutingWidget(child);
   }

   @Override
   protected Target createDeviceWidget(Cursor2 child)
   {
      return createRoutingWidget(child);
   }
}
