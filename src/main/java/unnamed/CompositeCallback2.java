/*
 * Forwards each error and completion notification to two callbacks, always first then second. If
 * the first throws, the second is not reached.
 */
package unnamed;

class CompositeCallback2 implements Envelope {
   final Envelope first;
   final Envelope second;

   CompositeCallback2(Envelope first, Envelope second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void onError(Exception e) {
      this.first.onError(e);
      this.second.onError(e);
   }

   @Override
   public void onComplete() {
      this.first.onComplete();
      this.second.onComplete();
   }
}
