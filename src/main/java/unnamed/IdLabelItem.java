package unnamed;

/**
 * An item known by a numeric id and a label (the class reading of LabeledItem, which stays the
 * interface its implementers take).
 */
public class IdLabelItem
{
   private final long id;
   private final String label;

   public IdLabelItem(final long id, final String label)
   {
      this.id = id;
      this.label = label;
   }

   public long getId()
   {
      return id;
   }

   public String getLabel()
   {
      return label;
   }
}
