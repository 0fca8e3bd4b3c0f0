package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The thread that sends a test connection's requests, one after the other in the order they were
 * posted. After shutdown it runs no more of them.
 */
public class RequestSender
{
    private final LinkedBlockingQueue queue= new LinkedBlockingQueue();
    private final Thread thread;
    private volatile boolean shutdown;

    public RequestSender( String name ) {
        thread= new Thread(this::runRequests, name);
        thread.setDaemon(true);
    }

    public void start() {
        thread.start();
    }

    public void asyncExec( Runnable request ) {
        if (!shutdown) {
            queue.add(request);
        }
    }

    public void shutdown() {
        shutdown= true;
        thread.interrupt();
    }

    /** Waits until the thread has run its last request, once shut down. */
    public void join() {
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean isEventDispatchThread() {
        return Thread.currentThread() == thread;
    }

    private void runRequests() {
        while (!shutdown) {
            Runnable request;
            try {
                request= (Runnable)queue.take();
            } catch (InterruptedException e) {
                break;
            }
            request.run();
        }
    }
}
