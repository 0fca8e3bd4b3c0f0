/*
 * Keeps one child item per display name, created on first request and held in the order names were
 * first asked for. On a miss, getOrCreateItem makes the item through the subclass's createItem,
 * stores it, attaches it to the descriptor's item kind and adds it as a child. getSelfItem and
 * getZone both return the item for the name this object is located under. Every copy and clone
 * route returns a new entry from the subclass's createEntry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.ramona.core.Locatable;
import com.drarovan.ramona.core.Location;
import com.drarovan.ramona.core.Locator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class NamedItemCache extends AbstractBase implements ItemContainer
{
   protected final void initialize()
   {
   }

   public SamplerResourceDescriptor getDescriptor()
   {
      // Every call that depends on getDescriptor throws unless a subclass overrides it.
      throw new IllegalStateException();
   }

   public NamedItem getSelfItem()
   {
      assert (assertValid());
      Location node = Locator.locate((Locatable) this);
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      return getOrCreateItem(node.getDisplayName());
   }

   public NamedItem getOrCreateItem(String displayName)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(displayName != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(!displayName.isEmpty()));
      assert (assertValid());
      // Assertions may be off, so a null name is still rejected here; an empty name is only
      // checked by the assertion and otherwise becomes a key.
      if (displayName == null)
      {
         throw new NullPointerException("Display name was null");
      }
      else
      {
         NamedItem item = (NamedItem) itemsByName.get(displayName);
         if (item == null)
         {
            item = createItem();
            // The item is stored before attach and addChild, so if either throws, later calls find
            // it in the map and skip both.
            itemsByName.put(displayName, item);
            item.attach(getDescriptor().getItemKind(), this);
            addChild(item);
         }
         return item;
      }
   }


   @Override
   public Res copyResource()
   {
      return createEntry();
   }

   @Override
   public EngineObjectDescriptor getEngineDescriptor()
   {
      return getDescriptor();
   }

   @Override
   public AbstractBase copyBase()
   {
      return createEntry();
   }

   @Override
   public ModelObject copyModel()
   {
      return createEntry();
   }

   @Override
   public ItemFactory getFactory()
   {
      return getDescriptor();
   }

   @Override
   public Object clone()
   {
      return createEntry();
   }

   @Override
   public ZoneBase getZone()
   {
      return getSelfItem();
   }

   protected NamedItemCache()
   {
      super();
      itemsByName = new LinkedHashMap();
   }

   protected abstract NamedItem createItem();

   public abstract CachedObject createEntry();

   protected final Map itemsByName;

}
