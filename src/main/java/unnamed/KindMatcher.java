package unnamed;

/**
 * Matches an item whose kind id is in the set. The set is owned by the query that builds this
 * matcher.
 */
class KindMatcher extends ItemMatcher {
   private final IntSet kindSet;
   private final KindItem item;

   public KindMatcher(final IntSet kindSet, final KindItem item) {
      this.kindSet = kindSet;
      this.item = item;
   }

   @Override
   public void clearMatches() {
   }

   @Override
   protected boolean matches() {
      return this.kindSet.contains(this.item.getKind());
   }

   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
   }

   @Override
   protected void reset() {
   }
}
