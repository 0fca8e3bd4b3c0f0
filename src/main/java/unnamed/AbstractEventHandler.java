/*
 * Base for event handlers whose final invokeHandler does nothing but delegate to the subclass's
 * runHandler.
 */
package unnamed;

public abstract class AbstractEventHandler extends AbstractSettings implements Selectable
{
	protected AbstractEventHandler()
	{
	}

	protected final void invokeHandler()
	{
		runHandler();
	}

	protected abstract void runHandler();

	public abstract void handleEvent(HandlerEvent event, LoadOptions options);
}
