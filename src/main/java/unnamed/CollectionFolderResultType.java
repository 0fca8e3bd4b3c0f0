/*
 * Describes a result type whose items are ChainCopy objects. It fills a new object with the base
 * type's default properties and reports that it is not a collection. When the model asks for an
 * object it builds a fresh ChainCopy item, and it hands out one ObjectParameter descriptor that
 * refers back to the single shared instance.
 */
package unnamed;

import java.util.List;

public class CollectionFolderResultType extends AbstractResultType
{
   private CollectionFolderResultType ()
   {
      super ("named_collection_folder_result", 1639);
   }


   /**
    * Initialize properties of a new object to their default values.
    */
   @Override
   public void initDefaults ()
   {
      addProperties (AbstractResultType.DEFAULT_PROPERTIES);
   }


   @Override
   protected void addProperties (final List properties)
   {
      super.addProperties (properties);
   }

   @Override
   public void reset ()
   {
      super.reset ();
   }


   @Override
   public Class getItemClass ()
   {
      return ChainCopy.class;
   }
   

   protected ChainCopy createItem ()
   {
      return new ChainCopy ();
   }


   
   @Override
   public boolean isCollection ()
   {
      return false;
   }
   

   
   /**
    * The only instance, since the constructor is private.
    */
   public static final CollectionFolderResultType INSTANCE = new CollectionFolderResultType ();

   private static ObjectParameter descriptor = null;

   @Override
   public ObjectParameter getDescriptor ()
   {
      // Built on the first call and reused afterwards, so every caller gets the same descriptor
      // object.
      if (descriptor == null)
         descriptor = new ObjectParameter ("named_filter", 5893, CollectionFolderResultType.INSTANCE, CollectionKind.ITEMS, ReferenceStrength.SHARED, "named_filter", false, 264);
      assert AssertUtil.check (descriptor != null);
      return descriptor;
   }


   @Override
   protected com.drarovan.ramona.core.ModelObject newModelInstance ()
   {
      return createItem ();
   }
}
