package unnamed;

import java.util.Set;

/**
 * Visitor that adds the UUID of each visited device node to the given set; other nodes are left
 * out.
 */
class UuidCollector implements NodeVisitor {
   private final Set uuids;

   UuidCollector(final Set uuids) {
      this.uuids = uuids;
   }

   @Override
   public void setContext(final VisitContext context) {
   }

   @Override
   public NodeVisitor visit(final ConditionSource source) {
      if (!(source instanceof DeviceItem)) {
         return null;
      }
      this.uuids.add(((DeviceItem) source).getDeviceUuid());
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
