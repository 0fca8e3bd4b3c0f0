package unnamed;

/**
 * Decides for one index item whether it matches a query. Made by the query for each item it is
 * asked about; reset and clearMatches drop what it found, so it can be asked again.
 */
public abstract class ItemMatcher {
   public abstract void clearMatches();

   protected abstract boolean matches();

   /**
    * How far the item matches; onlyNeeded is the least the caller needs to know.
    */
   protected abstract MatchType getMatchType(MatchType onlyNeeded);

   protected abstract void reset();
}
