/*
 * Declares one operation that takes a Runnable for the implementer to run asynchronously.
 */
package unnamed;

public interface AsyncExecutor {

   void asyncExec(Runnable r);
}
