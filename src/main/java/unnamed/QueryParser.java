package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads the text of a library search into a query. The text is a list of terms: words split at
 * white space, or phrases in double quotes. An entry matches when its name holds every term,
 * whatever the case; a text with no terms matches every entry.
 */
public final class QueryParser {

   private QueryParser() {
   }

   /**
    * The query for the entries of the content types that the text names. An unclosed quote is
    * reported to errors over the range from the quote to the end of the text, and the rest of the
    * text is taken as the phrase.
    */
   public static Query allEntries(final String text, final EnumSet<ContentType> types, final ParseErrors errors) {
      final List<String> terms = new ArrayList<>();
      final int length = text.length();
      int i = 0;
      while (i < length) {
         final char c = text.charAt(i);
         if (Character.isWhitespace(c)) {
            i++;
         } else if (c == '"') {
            final int close = text.indexOf('"', i + 1);
            if (close < 0) {
               errors.addRange(i, length, "Missing closing quote");
               addTerm(terms, text.substring(i + 1));
               i = length;
            } else {
               addTerm(terms, text.substring(i + 1, close));
               i = close + 1;
            }
         } else {
            int end = i;
            while (end < length && !Character.isWhitespace(text.charAt(end)) && text.charAt(end) != '"') {
               end++;
            }
            addTerm(terms, text.substring(i, end));
            i = end;
         }
      }
      if (terms.isEmpty()) {
         return MatchAllQuery.getInstance();
      }
      return new NameQuery(text, terms, types);
   }

   private static void addTerm(final List<String> terms, final String term) {
      final String trimmed = term.trim();
      if (!trimmed.isEmpty()) {
         terms.add(trimmed.toLowerCase(Locale.ROOT));
      }
   }

   /**
    * Matches the named entries of the content types whose name holds every term. Devices and
    * plug-ins are the entries that carry a name.
    */
   static final class NameQuery extends Query {
      private final String text;
      private final List<String> terms;
      private final EnumSet<ContentType> types;

      NameQuery(final String text, final List<String> terms, final EnumSet<ContentType> types) {
         this.text = text;
         this.terms = terms;
         this.types = EnumSet.copyOf(types);
      }

      @Override
      public ItemMatcher createMatcher(final IndexItem item, final IndexContext context) {
         final boolean named = item instanceof DeviceItem
            && (this.types.contains(ContentType.DEVICES) || this.types.contains(ContentType.PLUGINS));
         return named ? new NameMatcher((DeviceItem) item, this.terms) : NoMatch.getInstance();
      }

      @Override
      public int getWeight() {
         return 2;
      }

      @Override
      public void write(final DataWriter writer) throws IOException {
         writer.writeString("all_entries_query");
         writer.writeString(this.text);
      }

      @Override
      protected boolean equalsSameType(final Query query) {
         final NameQuery other = (NameQuery) query;
         return this.terms.equals(other.terms) && this.types.equals(other.types);
      }

      @Override
      public int hashCode() {
         return this.terms.hashCode();
      }

      @Override
      public void collectTerms(final List queries) {
         queries.add(this);
      }

      @Override
      public Set getValuesFor(final QueryKeyword keyword) {
         return null;
      }

      /** The text the query was read from, which reads back into the same query. */
      @Override
      public String toString() {
         return this.text;
      }
   }

   /** Matches the item when its name holds every term; the answer is kept until cleared. */
   static final class NameMatcher extends ItemMatcher {
      private final DeviceItem item;
      private final List<String> terms;
      private Boolean matched;

      NameMatcher(final DeviceItem item, final List<String> terms) {
         this.item = item;
         this.terms = terms;
      }

      @Override
      public void clearMatches() {
         this.matched = null;
      }

      @Override
      protected boolean matches() {
         if (this.matched == null) {
            final String name = this.item.getName();
            boolean all = name != null;
            if (all) {
               final String lower = name.toLowerCase(Locale.ROOT);
               for (final String term : this.terms) {
                  if (!lower.contains(term)) {
                     all = false;
                     break;
                  }
               }
            }
            this.matched = all;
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
