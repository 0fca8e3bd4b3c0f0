package unnamed;

/**
 * Maps a tag found in sound metadata onto the tag the library uses for it.
 */
public class TagMapping {
   private final String tag;
   private final String mappedTag;

   public TagMapping(final String tag, final String mappedTag) {
      this.tag = tag;
      this.mappedTag = mappedTag;
   }

   /**
    * A tag kept as it is.
    */
   public static TagMapping of(final String tag) {
      return new TagMapping(tag, tag);
   }

   public String getTag() {
      return tag;
   }

   public String getMappedTag() {
      return mappedTag;
   }
}
