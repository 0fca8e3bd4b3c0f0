package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * The query that every index item matches. It holds no state, so one shared instance serves;
 * other queries compare against it by identity.
 */
public final class MatchAllQuery extends Query {
   private static final MatchAllQuery INSTANCE = new MatchAllQuery();

   private MatchAllQuery() {
   }

   public static MatchAllQuery getInstance() {
      return INSTANCE;
   }

   @Override
   public ItemMatcher createMatcher(final IndexItem item, final IndexContext context) {
      return AllMatch.INSTANCE;
   }

   @Override
   public int getWeight() {
      return 0;
   }

   @Override
   public void write(final DataWriter writer) throws IOException {
      writer.writeString("match_all_query");
   }

   @Override
   protected boolean equalsSameType(final Query query) {
      return true;
   }

   @Override
   public void collectTerms(final List queries) {
      queries.add(this);
   }

   @Override
   public Set getValuesFor(final QueryKeyword keyword) {
      return null;
   }

   /** Matches every item; it finds nothing to keep, so clearing and resetting leave it as it is. */
   static final class AllMatch extends ItemMatcher {
      static final AllMatch INSTANCE = new AllMatch();

      private AllMatch() {
      }

      @Override
      public void clearMatches() {
      }

      @Override
      protected boolean matches() {
         return true;
      }

      @Override
      protected MatchType getMatchType(final MatchType onlyNeeded) {
         return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
      }

      @Override
      protected void reset() {
      }
   }
}
