/*
 * One link in a singly linked chain of callbacks that share a ChainHandler: dispatch hands this
 * link to handler.handle, and onComplete reports owner and id, then dispatches the next link or,
 * at the last one, calls handler.complete.
 */
package unnamed;

class ChainedCallback implements Envelope 
{

    public ChainedCallback(
        final Object job,
        final int thresholdFrame,
        final ChainHandler chainHandler
    ) 
    {
        owner = job;
        id = thresholdFrame;
        handler = chainHandler;
    }

    @Override
    public void onError(final Exception exc) 
    {
        // An error continues the chain only when handleError returns true and a next link exists;
        // otherwise nothing further is dispatched and complete is not called.
        if (handler.handleError(owner, id, exc)) 
        {
            if (next != null) 
            {
                dispatchNext();
            }
        }
    }

    @Override
    public void onComplete() 
    {
        handler.handle(owner, id);
        dispatchNext();
    }

    private void dispatchNext()
    {
        if (next != null)
            next.dispatch();
        else
            handler.complete();
    }

    final void dispatch() 
    {
        handler.handle(owner, id, this);
    }

    ChainedCallback next;
    private final Object owner;
    private final int id;
    private final ChainHandler handler;
}
