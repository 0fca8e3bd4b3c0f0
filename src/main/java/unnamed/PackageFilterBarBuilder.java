/*
 * Builds a horizontal filter bar for a package list: a search field, a row of state toggle buttons
 * and a count field. Every toggle button writes the same filter state read from the given
 * PackageListFilter, switching between its own mode and ALL. Buttons whose mode has a count on the
 * PackageManager are wrapped with a corner badge linked to that count. The showDeprecated flag
 * only decides whether the row has three or four buttons.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.controlsurface.prefs.PackageFilterMode;
import com.drarovan.controlsurface.prefs.PackageListFilter;
import com.drarovan.controlsurface.prefs.PackageStateFilterMode;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.PassThroughValue;

public class PackageFilterBarBuilder {
   /**
    * The INSTALLED, AVAILABLE and UPDATABLE buttons are always built; DEPRECATED is added only
    * when showDeprecated is true, and the CountLabels list then gains the deprecated count.
    */
   public static Target buildFilterBar(PackageManager manager, PackageListFilter filter, boolean showDeprecated) {
      LinearLayout bar = LinearLayout.horizontal(10);
      FilterItem searchItem = FilterItem.create(filter.getFilterValue(), PackageFilterMode.ALL);
      searchItem.addModifier(Icons.get());
      searchItem.addModifier(new FixedSize(200L));
      bar.add(searchItem);
      bar.setSpacing(10L);
      // This is the value each toggle button reads and writes through buildFilterButton.
      PassThroughValue filterState = filter.getFilterState();
      LinearLayout buttons;
      if (showDeprecated) {
         buttons = LinearLayout.horizontal(
                 0,
                 new Target[]{buildFilterButton(manager, filter, PackageStateFilterMode.INSTALLED), buildFilterButton(manager, filter, PackageStateFilterMode.AVAILABLE), buildFilterButton(manager, filter, PackageStateFilterMode.UPDATABLE), buildFilterButton(manager, filter, PackageStateFilterMode.DEPRECATED)}
         );
         bar.add(buttons);
         // Links the button items to the filter state and the manager's counts, with ALL and 0
         // passed to toValue, in the same order as the buttons.
         ItemLink.link(
                 buttons.getItems(),
                 new CountLabels(
                         filterState.toValue(PackageStateFilterMode.ALL),
                         manager.getAvailableCount().toValue(0),
                         manager.getUpdatableCount().toValue(0),
                         manager.getDeprecatedCount().toValue(0)
                 )
         );
      } else {
         buttons = LinearLayout.horizontal(
                 0,
                 new Target[]{buildFilterButton(manager, filter, PackageStateFilterMode.INSTALLED), buildFilterButton(manager, filter, PackageStateFilterMode.AVAILABLE), buildFilterButton(manager, filter, PackageStateFilterMode.UPDATABLE)}
         );
         bar.add(buttons);
         ItemLink.link(
                 buttons.getItems(),
                 new CountLabels(
                         filterState.toValue(PackageStateFilterMode.ALL),
                         manager.getAvailableCount().toValue(0),
                         manager.getUpdatableCount().toValue(0)
                 )
         );
      }
      
      // Spacing is set again after the button row is added, before the count field goes in.
      bar.setSpacing(10L);
      FilterItem countItem = FilterItem.createFor(filter.getCountValue());
      countItem.addModifier(new FixedSize(140L));
      bar.add(countItem);
      String style = "Rounded flat";
      searchItem.setStyle("Rounded flat");
      countItem.setStyle("Rounded flat");
      bar.setStyle(DeviceParameterKeys.COMPACT);
      return bar;
   }
   
   /**
    * Builds one toggle button for a state mode. Pressing a button for a different mode selects
    * that mode: with the state at INSTALLED, pressing AVAILABLE sets AVAILABLE.
    */
   private static Target buildFilterButton(PackageManager manager, PackageListFilter filter, PackageStateFilterMode mode) {
      FilterButton button = FilterButton.create();
      button.setFilterMode(mode);
      PassThroughValue filterState = filter.getFilterState();
      // clicking the active mode again switches back to showing all packages
      button.setOnAction(() -> filterState.setValue(filterState.getValue() == mode ? PackageStateFilterMode.ALL : mode));
      button.addModifier(new FixedSize(75L));
      button.setStyle(DeviceParameterKeys.COMPACT);
      button.setClass("Rounded flat");
      // Ties the built button to the filter state bound to this mode.
      ItemLink.link(button.build(), filterState.bind(mode));
      IntegerProperty count;
      // Only AVAILABLE, UPDATABLE and DEPRECATED have a count; INSTALLED and any other mode reach
      // default with a null count and get no badge.
      switch (mode) {
         case AVAILABLE:
            count = manager.getAvailableCount();
            break;
         case UPDATABLE:
            count = manager.getUpdatableCount();
            break;
         case DEPRECATED:
            count = manager.getDeprecatedCount();
            break;
         default:
            count = null;
            break;
      }
      
      if (count != null) {
         // count badge in the top right corner, shown only while the count is not zero
         CountQuery query = CountQuery.create(new CountSource(count));
         query.setResult((QueryResult) query.getSource().getValue());
         BooleanPropertyHost badge = BooleanPropertyHost.create(query, 3, 3, 0, 0);
         badge.setStyle(badge.getStyleContext().withClass("Pill"));
         badge.setTrackItem((TrackItemRef) badge.getTrackContext().getTrackItem());
         badge.setAlignment(Alignment.TOP_RIGHT);
         // Button and badge are grouped so they are placed together, and the group's items are
         // linked to the count with 0 passed to toValue.
         ItemGroup group = ItemGroup.create(new Target[]{button, badge});
         ItemLink.link(group.getItems(), count.toValue(0));
         return (Target) group;
      } else {
         return button;
      }
   }
}
