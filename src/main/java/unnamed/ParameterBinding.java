/*
 * Matches a DeviceData entry when any one of five id matchers hits, each built from the binding
 * name over a different id table; otherwise it defers to the base match.
 */
package unnamed;

class ParameterBinding extends AbstractMatchBinding
{
   private final DeviceData owner;
   private final IdMatcher kindMatcher;
   private final IdMatcher nameMatcher;
   private final IdMatcher indexMatcher;
   private final IdMatcher paramMatcher;
   private final IdMatcher valueMatcher;

   public ParameterBinding(final String name, final DeviceData owner, final MatcherFactory matcherFactory)
   {
      super(name, owner, matcherFactory);
      this.owner = owner;
      this.nameMatcher = matcherFactory.create(owner.getCreatorContext(), name);
      this.kindMatcher = matcherFactory.create(owner.getSecondaryInfo(), name);
      this.indexMatcher = matcherFactory.create(DeviceLibrary.deviceNamesIds, name);
      this.paramMatcher = matcherFactory.create(DeviceLibrary.deviceCreatorsIds, name);
      this.valueMatcher = matcherFactory.create(DeviceLibrary.categoriesIds, name);
   }

   @Override
   protected boolean isMatch()
   {
      // Stops at the first hit: creator context against mapValue, secondary table through the
      // primary name id, device names against param index, device creators against value index,
      // categories against extra index.
      return this.nameMatcher.matches(this.owner.mapValue()) || this.owner.getPrimaryInfo().isMatchedBy(this.kindMatcher) || this.indexMatcher.matches(this.owner.getParamIndex()) || this.paramMatcher.matches(this.owner.getValueIndex()) || this.valueMatcher.matches(this.owner.getExtraIndex())?true:super.isMatch();
   }
}
