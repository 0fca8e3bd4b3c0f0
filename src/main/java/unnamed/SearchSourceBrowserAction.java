/*
 * An action on a channel track whose execute only reads the tooltip text.
 */
package unnamed;

class SearchSourceBrowserAction extends BaseAction
{

   public SearchSourceBrowserAction( final ChannelTrack track )
   {
      super(track);
   }

   @Override
   public void execute( )
   {
      this.tooltip.getTooltipText();
   }

}
