/*
 * Builds routing menus with a fixed frame. buildMenu brackets the subclass's addEntries between
 * beginBuild and endBuild on the owner's target. addItem keeps only sources that acceptsItem
 * allows and builds each item through the owner.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class RoutingMenuBuilder {
   private final RoutingNode owner;

   protected RoutingMenuBuilder(RoutingNode owner) {
      this.owner = owner;
   }

   void buildMenu(RoutingMenu menu) {
      TrackSendTargetListener list = this.owner.getTarget();
      // The owner must have a target; endBuild runs only if addEntries returns normally.
      list.beginBuild();
      this.addEntries(menu);
      list.endBuild();
   }

   abstract void addEntries(RoutingMenu menu);

   void addHeader(RoutingMenu rm, String label) {
      rm.addHeader(label);
   }

   void addItem(RoutingMenu rm, MenuSource source, boolean menu) {
      if (this.acceptsItem(source)) {
         MenuItem item = this.owner.createMenuItem(source);
         item.setChecked(menu);
         rm.add(item);
      }
   }

   void addItems(RoutingMenu rm, Collection sources) {
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         MenuSource source = (MenuSource)iterator.next();
         // Every item added through this method is checked.
         this.addItem(rm, source, true);
      }

   }

   protected abstract boolean acceptsItem(MenuSource source);
}
