/*
 * Pending action that adds the label of each grid's view to the given validator, in list order;
 * every element of the held list must be a Grid.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import java.util.List;

class ListItemsVisitor extends PendingAction {
   final List items;

   ListItemsVisitor(List items) {
      this.items = items;
   }

   @Override
   protected void visitItems(MoveValidator list) {
      for (Grid grid : (List<Grid>) this.items) {
         list.add(grid.getGridView().getLabel());
      }
   }
}
