package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A named collection of library items, as a model object the library root lists; the library
 * root's favourites are one of them.
 */
public class ItemRef2 extends ModelObject
{
   /** The library entries in the collection, in the order they were added. */
   private final java.util.List<LibraryEntry> entries = new java.util.ArrayList<>();

   /** The index of the collection's colour in the colour palette, as a value a widget binds to. */
   private final KeyHandle colorIndex = new com.drarovan.ramona.core.ObjectValue(0);

   /** The name the collection is shown under; null until one is given. */
   private String name;

   public ItemRef2()
   {
   }

   /** The collection's name, where one was given; else the name of its kind. */
   @Override
   public String getName()
   {
      return name != null ? name : super.getName();
   }

   public void setName(final String name)
   {
      this.name = name;
   }

   public KeyHandle colorIndex()
   {
      return colorIndex;
   }

   /** Whether the entry is in the collection. */
   public boolean containsEntry(final LibraryEntry entry)
   {
      return entries.contains(entry);
   }

   /** Puts the entry in the collection; an entry is in it once at most. */
   public void addEntry(final LibraryEntry entry)
   {
      if (!entries.contains(entry))
      {
         entries.add(entry);
      }
   }

   public void removeEntry(final LibraryEntry entry)
   {
      entries.remove(entry);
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
