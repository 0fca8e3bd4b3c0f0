/*
 * Matches a typed item by whether its type id is in an int set, stored by reference. It keeps no
 * per-match state, so clearMatches and reset do nothing.
 */
package unnamed;

class IndexSetMatcher extends ItemMatcher {
   private final IntSet indexSet;
   private final TypedItem typeId;

   public IndexSetMatcher(final IntSet indexSet, final TypedItem typeId) {
      this.indexSet = indexSet;
      this.typeId = typeId;
   }

   @Override
   public void clearMatches() {

   }

   @Override
   protected boolean matches() {
      int id = this.typeId.getTypeId();
      return this.indexSet.contains(id);
   }

   @Override
   protected MatchType getMatchType(MatchType onlyNeeded) {
      return MatchType.MATCHES_SOME_FILES_IN_DIRECTORY;
   }

   @Override
   protected void reset() {

   }
}
