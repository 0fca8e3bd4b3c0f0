/*
 * Sums counts over a visit. visit accepts only CountedNode sources: it keeps the one it accepted
 * and returns this visitor, while other sources get null. onExit adds the kept node's count to the
 * counter, and every other callback either does nothing or returns CONTINUE.
 */
package unnamed;

public class CounterVisitor implements NodeVisitor {
   private CountedNode currentItem;
   private final ScanCodeSetBase counter;

   public CounterVisitor(ScanCodeSetBase counter) {
      this.counter = counter;
   }

   @Override
   public void setContext(VisitContext context) {
   }

   @Override
   public NodeVisitor visit(ConditionSource source) {
      if(!(source instanceof CountedNode)) {
         return null;
      } else {
         this.currentItem = (CountedNode)source;
         return this;
      }
   }

   @Override
   public VisitResult onEnter() {
      return VisitResult.CONTINUE;
   }

   @Override
   public VisitResult onExit() {
      // Reads the node kept by the last accepted visit; before any accepted visit, currentItem is
      // null and this throws NullPointerException.
      int count = this.currentItem.getCount();
      this.counter.add(count);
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
