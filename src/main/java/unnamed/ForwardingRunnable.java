/*
 * RunnableBase whose run calls the wrapped action, with the LibraryResource owner held alongside
 * it.
 */
package unnamed;

class ForwardingRunnable extends RunnableBase
{
   final Runnable action;
   final LibraryResource owner;

   ForwardingRunnable(LibraryResource owner, Runnable action)
   {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void run()
   {
      action.run();
   }

}
