package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of item a routing chooser shows, and the kinds it offers as options.
 */
public class ItemChoices {
   private final List<ItemId> items = new ArrayList<>();
   private final List<ItemId> options = new ArrayList<>();

   public void add(final ItemId id) {
      if (!items.contains(id)) {
         items.add(id);
      }
   }

   public void addOption(final ItemId id) {
      if (!options.contains(id)) {
         options.add(id);
      }
   }

   public List<ItemId> getItems() {
      return Collections.unmodifiableList(items);
   }

   public List<ItemId> getOptions() {
      return Collections.unmodifiableList(options);
   }
}
