package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * A query over the library index: it makes a matcher for each index item, tells how costly it is
 * to run, and writes itself out. Two queries are equal when they are of the same class and
 * equalsSameType says so.
 */
public abstract class Query {

   public abstract ItemMatcher createMatcher(IndexItem item, IndexContext context);

   /** The relative cost of running the query; cheaper queries run first. */
   public abstract int getWeight();

   public abstract void write(DataWriter writer) throws IOException;

   /** Whether the query, of this query's own class, equals this one. */
   protected abstract boolean equalsSameType(Query query);

   /** Adds the query's terms to the list. */
   public abstract void collectTerms(List queries);

   /** The values the query asks of the keyword's column, or null when it asks none. */
   public abstract Set getValuesFor(QueryKeyword keyword);

   /** Writes the text of a nested query. */
   protected void writeNested(final String text, final DataWriter writer) throws IOException {
      writer.writeString(text);
   }

   @Override
   public boolean equals(final Object other) {
      return other != null && other.getClass() == getClass() && equalsSameType((Query) other);
   }

   @Override
   public int hashCode() {
      return getClass().hashCode();
   }
}
