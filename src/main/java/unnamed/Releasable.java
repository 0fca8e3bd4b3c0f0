package unnamed;

/**
 * An object holding resources that must be given back once it is no longer used. The three names
 * are one operation: an implementation overrides one of them, and the other two call it.
 */
public interface Releasable
{
	default void release()
	{
		releaseResources();
	}

	default void releaseResources()
	{
		dispose();
	}

	default void dispose()
	{
		release();
	}
}
