package unnamed;

import java.util.stream.Stream;

/**
 * Where the items of a browser, a timeline editor or a provider come from.
 */
public interface ItemSource {

   /**
    * The items of this source, in their order.
    */
   Stream<ItemInfo> itemStream();

   /**
    * Whether the source lists the search source among its items.
    */
   default boolean accepts( final SearchSource source )
   {
      return itemStream().anyMatch(item -> item == source);
   }
}
