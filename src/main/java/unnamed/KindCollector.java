package unnamed;

/**
 * Visitor that adds the kind id of each visited node that has one to the given set; nodes without
 * a kind are left out.
 */
class KindCollector implements NodeVisitor {
   private final IntSet kinds;

   KindCollector(final IntSet kinds) {
      this.kinds = kinds;
   }

   @Override
   public void setContext(final VisitContext context) {
   }

   @Override
   public NodeVisitor visit(final ConditionSource source) {
      if (!(source instanceof KindItem)) {
         return null;
      }
      this.kinds.add(((KindItem) source).getKind());
      return this;
   }

   @Override
   public VisitResult onEnter() {
      return VisitResult.CONTINUE;
   }

   @Override
   public VisitResult onExit() {
      return VisitResult.CONTINUE;
   }

   @Override
   public VisitResult onSkip() {
      return VisitResult.CONTINUE;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onReset() {
   }
}
