package unnamed;

/**
 * Filter that accepts every automation type in any slot.
 */
class AcceptAllFilter implements AutomationFilter {
   private static final boolean assertionsOff = !AutomationFilter.class.desiredAssertionStatus();

   @Override
   public boolean accepts(AutomationTypeRef type) {
      return true;
   }

   @Override
   public boolean acceptsInSlot(ClipSlot2 slot, AutomationTypeRef type) {
      // With assertions on, checks that acceptsInSlot agrees with accepts.
      if(!assertionsOff && !AssertUtil.expect(this.accepts(type))) {
         throw new AssertionError();
      } else {
         return true;
      }
   }
}
