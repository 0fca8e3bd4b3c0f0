package unnamed;

/**
 * Matcher for a query that can match nothing for the item it is asked about. It holds no state,
 * so one shared instance serves every query.
 */
class NoMatch extends ItemMatcher {
   private static final NoMatch INSTANCE = new NoMatch();

   private NoMatch() {
   }

   public static NoMatch getInstance() {
      return INSTANCE;
   }

   @Override
   public void clearMatches() {
   }

   @Override
   protected boolean matches() {
      return false;
   }

   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return MatchType.DOES_NOT_MATCH;
   }

   @Override
   protected void reset() {
   }
}
