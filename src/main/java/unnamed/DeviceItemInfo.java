package unnamed;

/**
 * What is known about an item that a device entry reports: the source that lists it, its name and
 * category, and the label id of the entry it was made from.
 */
public class DeviceItemInfo implements ItemInfo
{
   private final ItemSource source;
   private final String name;
   private final String category;
   private final int labelId;

   public DeviceItemInfo(final ItemSource source, final String name, final String category, final int labelId)
   {
      this.source = source;
      this.name = name;
      this.category = category;
      this.labelId = labelId;
   }

   public ItemSource getSource()
   {
      return this.source;
   }

   public String getName()
   {
      return this.name;
   }

   public String getCategory()
   {
      return this.category;
   }

   /** A device entry's kind is its category. */
   @Override
   public Object getItemType()
   {
      return this.category;
   }

   public int getLabelId()
   {
      return this.labelId;
   }
}
