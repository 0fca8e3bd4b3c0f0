package unnamed;

import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteInsertionPoint;
import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteTarget;

/**
 * Drop of a search source on a palette: the source moves to (or is inserted at) the insertion
 * point's index, replacing the item there when the point drops onto it.
 */
class PaletteDropAction extends DropAction {
   final PaletteItemList owner;
   final SearchSource searchSource;
   final SearchSourcePaletteInsertionPoint insertionPoint;

   PaletteDropAction(PaletteItemList owner, SearchSourcePaletteTarget target, SearchSourcePaletteInsertionPoint point, int index, SearchSource searchSource, SearchSourcePaletteInsertionPoint insertionPoint) {
      super(target, point, index);
      this.owner = owner;
      this.searchSource = searchSource;
      this.insertionPoint = insertionPoint;
   }

   @Override
   protected void perform(Action action) {
      this.owner.moveItem(this.searchSource, this.insertionPoint.getInsertIndex(), this.insertionPoint.shouldDropOnto());
   }
}
