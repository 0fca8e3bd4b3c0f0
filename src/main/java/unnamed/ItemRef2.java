package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A named collection of library items, as a model object the library root lists; the library
 * root's favourites are one of them.
 */
public class ItemRef2 extends ModelObject
{
   public ItemRef2()
   {
   }

   /**
    * Whether this is the collection of favourites of the library root that holds it.
    */
   public boolean isFavorites()
   {
      final ModelObject owner = getParent();
      return owner instanceof LibraryResource && ((LibraryResource) owner).getFavoritesCollection() == this;
   }
}
