/*
 * A menu item widget that keeps a route, an int kind, a set of item choices and a slot for one
 * port. The two booleans are fixed when the item is made. Setting the route or a port repaints the
 * widget, but setKind does not. add and addOption forward to the item's single ItemChoices.
 */
package unnamed;

/**
 * A routing menu item for a route and, when it has one, the port of the route it uses.
 */
public class PortItemBuilder extends Target {
   private final boolean selectable;
   private final boolean showsPort;
   private final ItemChoices choices = new ItemChoices();
   /**
    * Made once per item, but setPort sets whichever slot it is handed, not necessarily this one.
    */
   private final PortSlot portSlot = new PortSlot();
   private Route route;
   private int kind;

   protected PortItemBuilder(final boolean selectable, final boolean showsPort) {
      this.selectable = selectable;
      this.showsPort = showsPort;
   }

   public static PortItemBuilder create(final boolean selectable, final boolean showsPort) {
      return new PortItemBuilder(selectable, showsPort);
   }

   public boolean isSelectable() {
      return selectable;
   }

   public boolean showsPort() {
      return showsPort;
   }

   public Route getRoute() {
      return route;
   }

   public void setRoute(final Route route) {
      this.route = route;
      // Repaints after storing the route, so the item is drawn with the new one.
      repaint();
   }

   public int getKind() {
      return kind;
   }

   public void setKind(final int kind) {
      this.kind = kind;
   }

   public void add(final ItemId id) {
      choices.add(id);
   }

   public void addOption(final ItemId id) {
      choices.addOption(id);
   }

   public ItemChoices getChoices() {
      return choices;
   }

   public PortSlot getPortSlot() {
      return portSlot;
   }

   public void setPort(final PortSlot slot, final Port port) {
      slot.setPort(port);
      repaint();
   }

   /** Where the item keeps the port it shows. */
   public static final class PortSlot {
      private Port port;

      public Port getPort() {
         return port;
      }

      /**
       * Package-private, so code outside this package can change the port only through
       * PortItemBuilder.setPort, which also repaints.
       */
      void setPort(final Port port) {
         this.port = port;
      }
   }
}
