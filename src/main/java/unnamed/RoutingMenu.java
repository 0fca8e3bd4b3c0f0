package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The menu a routing node offers its sources in: headers, items and submenus, in the order they are
 * added. A menu is made for its owner, and RoutingMenuBuilder fills it.
 */
public class RoutingMenu {
   private final RoutingNode owner;
   private final List<MenuItem> items = new ArrayList<>();

   protected RoutingMenu(final RoutingNode owner) {
      this.owner = owner;
   }

   public static RoutingMenu create(final RoutingNode owner) {
      return new RoutingMenu(owner);
   }

   public RoutingNode getOwner() {
      return owner;
   }

   public void add(final MenuItem item) {
      items.add(item);
   }

   /**
    * A header line: a title that runs nothing and cannot be chosen.
    */
   public void addHeader(final String title) {
      add(new MenuItem(title, null, false));
   }

   /**
    * Adds an item that runs the action when chosen, and returns it (for its icon).
    */
   public MenuItem addItem(final String title, final Runnable action) {
      final MenuItem item = MenuItem.create(title, action);
      add(item);
      return item;
   }

   /** How many lines the menu holds. */
   public int count() {
      return items.size();
   }

   public List<MenuItem> getItems() {
      return Collections.unmodifiableList(items);
   }
}
