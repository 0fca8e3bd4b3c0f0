package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Descriptor level of the note sources (the hardware note sources of this machine and the host
 * application's note sources): the kinds gather their entries into one shared list, and read and
 * write their sources' members by id. Each kind answers the ids it declares; other ids go to the
 * super descriptor.
 */
public abstract class HardwareNoteSourceRegistry extends Registry
{
   /** The list the note source kinds gather their entries into. */
   public static final List DEFAULT = new ArrayList();

   /** The same list, under the name some note source kinds fill it by. */
   public static final List INSTANCE = DEFAULT;

   protected HardwareNoteSourceRegistry(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * Adds the entries of the kind to the shared list.
    */
   public void registerDefaults()
   {
      initEntries(DEFAULT);
   }

   /**
    * Adds the entries of the kind to the list: here those of the super descriptor; a kind adds its
    * own after them.
    */
   protected void initEntries(final List list)
   {
      collectProperties(list);
   }

   protected final void addEntry(final ItemFactory entry, final List list)
   {
      addProperty(entry, list);
   }

   /**
    * Starts the kind's life cycle again.
    */
   public void resetState()
   {
      reset();
   }

   /** Whether a source of the kind may be overridden: the "overridable" attribute is set. */
   public boolean isOverridable()
   {
      return isAttributeSet("overridable");
   }

   /** The category the kind is listed under. */
   public String getCategoryName()
   {
      return getCategory();
   }

   /** The class of the sources of the kind. */
   public Class getEntryType()
   {
      return getInstanceClass();
   }

   protected void removeFromList(final Res item, final int id, final ActionRef value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).removeFromList(item, id, value);
   }

   protected void addToList(final Res item, final int id, final ActionRef value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).addToList(item, id, value);
   }

   protected void insertListItemWithFlag(final Res item, final int id, final ModelObject element, final int index, final boolean flag)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).insertListItemWithFlag(item, id, element, index, flag);
   }

   protected void setReferenceBinding(final Res item, final int id, final ParameterValue value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).setReferenceBinding(item, id, value);
   }

   public void setStringFieldOverride(final Res item, final int id, final String value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).setStringFieldOverride(item, id, value);
   }

   public void setListenerField(final Res item, final int id, final ChangeListener value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).setListenerField(item, id, value);
   }

   public void setListenerFieldValue(final Res item, final int id, final ChangeListener value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).setListenerFieldValue(item, id, value);
   }

   protected void setUuidField(final Res item, final int id, final UUID value)
   {
      ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).setUuidField(item, id, value);
   }

   public UUID getUuidField(final Res item, final int id)
   {
      return ((HardwareNoteSourceRegistry) superDescriptorFor(id, HardwareNoteSourceRegistry.class)).getUuidField(item, id);
   }
}
