package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * The query that no index item matches. It holds no state, so one shared instance serves; other
 * queries compare against it by identity.
 */
public final class MatchNoneQuery extends Query {
   private static final MatchNoneQuery INSTANCE = new MatchNoneQuery();

   private MatchNoneQuery() {
   }

   public static MatchNoneQuery getInstance() {
      return INSTANCE;
   }

   @Override
   public ItemMatcher createMatcher(final IndexItem item, final IndexContext context) {
      return NoMatch.getInstance();
   }

   @Override
   public int getWeight() {
      return 0;
   }

   @Override
   public void write(final DataWriter writer) throws IOException {
      writer.writeString("match_none_query");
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
}
