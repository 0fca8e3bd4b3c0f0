package unnamed;

/**
 * Matches an item that both matchers match; clearing and resetting go to both.
 */
class Duo extends ItemMatcher {
   private final ItemMatcher first;
   private final ItemMatcher second;

   public Duo(final ItemMatcher first, final ItemMatcher second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void clearMatches() {
      this.first.clearMatches();
      this.second.clearMatches();
   }

   @Override
   protected boolean matches() {
      return this.first.matches() && this.second.matches();
   }

   /** How far the first matcher matches; the second one only narrows whether the item matches. */
   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return this.first.getMatchType(onlyNeeded);
   }

   @Override
   protected void reset() {
      this.first.reset();
      this.second.reset();
   }
}
