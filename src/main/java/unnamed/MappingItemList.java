package unnamed;

import java.util.List;

/**
 * The interface reading of ItemList that AbstractMappingList implements: a named list of items
 * (ItemList itself is the class that wraps a loaded list).
 */
public interface MappingItemList
{
   String getName();

   List getItems();

   int getItemCount();
}
