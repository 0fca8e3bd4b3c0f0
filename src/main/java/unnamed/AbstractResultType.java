package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the kinds of search result (a named collection folder, for one): the kinds
 * gather their properties into one shared list, name the class of their items and the reference
 * that describes a result, and make new items.
 */
public abstract class AbstractResultType extends ItemDescriptor
{
   /** The list the result kinds gather their properties into. */
   public static final List DEFAULT_PROPERTIES = new ArrayList ();

   protected AbstractResultType (final String name, final int id)
   {
      super (name, id);
   }

   @Override
   public abstract Class getItemClass ();

   @Override
   public Class getInstanceClass ()
   {
      return getItemClass ();
   }

   /** Whether a result of the kind stands for a collection of items. */
   public abstract boolean isCollection ();

   /** The reference that describes the result's item. */
   public abstract ObjectParameter getDescriptor ();

   /** A new item of the kind. */
   protected abstract ModelObject newModelInstance ();

   @Override
   protected ModelObject createObject ()
   {
      return newModelInstance ();
   }
}
