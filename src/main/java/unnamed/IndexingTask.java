/*
 * Background task that describes itself with the indexing localization key plus the scan phase's
 * localized name. Its run only waits for a permit on the semaphore passed in. It reports being on
 * its worker thread only when the current thread is the one supplied to the constructor.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.Consumer;

class IndexingTask extends AsyncTask {

    IndexingTask(LibraryResource owner, TaskCallbacks callbacks, LibraryScanPhase scanPhase, Thread workerThread, Semaphore semaphore) {
        super(callbacks);
        this.owner = owner;
        this.scanPhase = scanPhase;
        this.workerThread = workerThread;
        this.semaphore = semaphore;
    }

    @Override
    protected void describe(LocalizationVisitor visitor) {
        visitor.visitLocalizationKey(Asserts2.LOCALIZATION_CONTEXT, "indexing");
    }

    @Override
    protected void describeArguments(Consumer consumer) {
        super.describeArguments(consumer);
        consumer.accept(this.scanPhase.localizedName());
    }

    @Override
    public boolean isOnWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    @Override
    public boolean isBackground() {
        return true;
    }

    @Override
    public void run() {
        try {
            // Blocks until a permit is free. If the wait is interrupted, the exception is logged
            // and run returns without holding a permit.
            this.semaphore.acquire();
        } catch (InterruptedException e) {
            Asserts2.LOG.error(e);
        }

    }

    final LibraryResource owner;
    final LibraryScanPhase scanPhase;
    final Thread workerThread;
    final Semaphore semaphore;
}
