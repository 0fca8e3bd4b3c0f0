package unnamed;

/**
 * Base of the library's small runnables; each gives its own run().
 */
abstract class RunnableBase implements Runnable
{
}
