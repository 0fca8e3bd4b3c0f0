package unnamed;

import java.util.List;

public interface ItemProvider extends ItemContainer {
   /**
    * Origin of the items this provider supplies.
    */
   ItemSource getSource();

   /**
    * Adds this provider's items to the given list.
    */
   void collectItems(List items);
}
