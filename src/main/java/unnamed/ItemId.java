package unnamed;

/**
 * The id of a kind of item a routing chooser offers.
 */
public final class ItemId {
   private final long id;

   public ItemId(final long id) {
      this.id = id;
   }

   public long getId() {
      return id;
   }

   @Override
   public boolean equals(final Object other) {
      return other instanceof ItemId && ((ItemId) other).id == id;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(id);
   }
}
