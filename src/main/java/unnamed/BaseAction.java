package unnamed;

/**
 * Base of the actions a track or a device offers (SearchSourceBrowserAction, DeviceBoundAction):
 * made for the track it acts on, or for none, with the widget that shows its tooltip; a subclass
 * does its work in {@link #execute()}.
 */
public abstract class BaseAction
{
   /** The track the action acts on; null for an action made without one. */
   protected final ChannelTrack track;

   /** The widget whose tooltip text the action shows; null until one is set. */
   protected Target tooltip;

   protected BaseAction()
   {
      this(null);
   }

   protected BaseAction(final ChannelTrack track)
   {
      this.track = track;
   }

   public ChannelTrack getActionTrack()
   {
      return this.track;
   }

   public Target getTooltipWidget()
   {
      return this.tooltip;
   }

   public void setTooltipWidget(final Target tooltip)
   {
      this.tooltip = tooltip;
   }

   public abstract void execute();
}
