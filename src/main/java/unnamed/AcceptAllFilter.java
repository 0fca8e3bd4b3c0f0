package unnamed;

/**
 * Filter that accepts every automation type in any slot, and every event (as an event filter).
 */
class AcceptAllFilter implements AutomationFilter, EventFilter {
   private static final boolean assertionsOff = !AutomationFilter.class.desiredAssertionStatus();
   private static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

   /** The one filter of this kind; it holds no state, so all callers share it. */
   public static AcceptAllFilter getInstance() {
      return INSTANCE;
   }

   @Override
   public boolean accepts(AutomationTypeRef type) {
      return true;
   }

   @Override
   public boolean accepts(Object event) {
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
