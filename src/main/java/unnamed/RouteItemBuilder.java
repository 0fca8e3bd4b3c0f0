package unnamed;

/**
 * A routing menu item for a route's source end: the source it shows and the kinds of item it
 * lets the user choose from.
 */
public class RouteItemBuilder extends Target {
   private final boolean selectable;
   private final ItemChoices slots = new ItemChoices();
   private RouteSource endpoint;

   protected RouteItemBuilder(final boolean selectable) {
      this.selectable = selectable;
   }

   public static RouteItemBuilder create(final boolean selectable) {
      return new RouteItemBuilder(selectable);
   }

   public boolean isSelectable() {
      return selectable;
   }

   public RouteSource getEndpoint() {
      return endpoint;
   }

   public void setEndpoint(final RouteSource endpoint) {
      this.endpoint = endpoint;
      repaint();
   }

   public ItemChoices getSlots() {
      return slots;
   }
}
