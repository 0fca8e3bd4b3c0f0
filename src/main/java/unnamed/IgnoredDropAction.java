package unnamed;

import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteInsertionPoint;
import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteTarget;

/**
 * Drop of a palette's item on its own place: the palette keeps its order (the same rule as
 * PaletteItemList.moveItem), so performing it changes nothing.
 */
class IgnoredDropAction extends DropAction {
   IgnoredDropAction(SearchSourcePaletteTarget target, SearchSourcePaletteInsertionPoint point) {
      super(target, point, point.getInsertIndex());
   }

   @Override
   protected void perform(Action action) {
      // The item already sits at the point: the drop leaves the palette as it is.
   }
}
