/*
 * Orders clip, collection and categorized items by an integer rank: an item with an owner ranks by
 * the owner's id, and otherwise collections and categorized items rank by their kind ordinal
 * shifted left 24 bits.
 */
package unnamed;

class KindOrderComparator implements OrderingRule {
   @Override
   public boolean accepts(ContentItem item) {
      return item instanceof ClipItem || item instanceof CollectionItem || item instanceof CategorizedItem;
   }

   /**
    * Unowned items that are neither collections nor categorized rank 0, before every kind rank;
    * for example kind ordinal 2 gives 2 << 24 = 33554432.
    */
   private int kindRank(SortableItem item) {
      if (item.getOwner() != null) {
         return ((com.drarovan.ramona.core.ModelObject) item.getOwner()).getId();
      } else if (item instanceof CollectionItem) {
         return ItemKind.COLLECTIONS.ordinal() << 24;
      } else {
         return item instanceof CategorizedItem ? ((CategorizedItem)item).getKind().ordinal() << 24 : 0;
      }
   }

   public int compareItems(SortableItem first, SortableItem second) {
      if (first == second) {
         return 0;
      } else {
         int rankFirst = this.kindRank(first);
         int rankSecond = this.kindRank(second);
         return rankFirst - rankSecond;
      }
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((SortableItem)first, (SortableItem)second);
   }
}
