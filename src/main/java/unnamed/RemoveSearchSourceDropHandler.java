/*
 * Drop policy for the browser's scroll area. It accepts a slot only when the slot is a
 * SearchSourceDragObject. Each accepted drop gets a new
 * RemoveSearchSourceFromPaletteInsertionPoint.
 */
package unnamed;

import com.drarovan.flt.widget.library.dnd.RemoveSearchSourceFromPaletteInsertionPoint;
import com.drarovan.flt.widget.library.dnd.SearchSourceDragObject;

class RemoveSearchSourceDropHandler implements DropPolicy
{

   final SearchSourceBrowser owner;

   RemoveSearchSourceDropHandler( final SearchSourceBrowser browser )
   {
      owner = browser;
   }

   @Override
   public boolean accepts( final PluginSlot slot )
   {
      return slot instanceof SearchSourceDragObject;
   }

   @Override
   public InsertionPoint2 createInsertionPoint( final PluginSlot slot, final DropArgs args )
   {
      return new RemoveSearchSourceFromPaletteInsertionPoint();
   }
}
