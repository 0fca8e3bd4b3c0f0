package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * The library queries of the device folders: the query for all devices of a device source.
 */
public final class DeviceQueries {

   private DeviceQueries() {
   }

   /** The query for all the devices that the source holds. */
   public static Query forSource(final DeviceSource source) {
      return new SourceQuery(source);
   }

   /**
    * Matches the device items of the index; two such queries are equal when their sources are.
    */
   static final class SourceQuery extends Query {
      private final DeviceSource source;

      SourceQuery(final DeviceSource source) {
         this.source = source;
      }

      public DeviceSource getSource() {
         return this.source;
      }

      @Override
      public ItemMatcher createMatcher(final IndexItem item, final IndexContext context) {
         return new DeviceItemMatcher(item);
      }

      @Override
      public int getWeight() {
         return 1;
      }

      @Override
      public void write(final DataWriter writer) throws IOException {
         writer.writeString("all_devices_query");
      }

      @Override
      protected boolean equalsSameType(final Query query) {
         return this.source == ((SourceQuery) query).source;
      }

      @Override
      public void collectTerms(final List queries) {
         queries.add(this);
      }

      @Override
      public Set getValuesFor(final QueryKeyword keyword) {
         return null;
      }
   }

   /** Matches an item when it is a device item. */
   static final class DeviceItemMatcher extends ItemMatcher {
      private final IndexItem item;
      private Boolean matched;

      DeviceItemMatcher(final IndexItem item) {
         this.item = item;
      }

      @Override
      public void clearMatches() {
         this.matched = null;
      }

      @Override
      protected boolean matches() {
         if (this.matched == null) {
            this.matched = this.item instanceof DeviceItem;
         }
         return this.matched;
      }

      @Override
      protected MatchType getMatchType(final MatchType onlyNeeded) {
         return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
      }

      @Override
      protected void reset() {
         this.matched = null;
      }
   }
}
