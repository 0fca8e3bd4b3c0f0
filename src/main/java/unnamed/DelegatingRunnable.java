/*
 * Adapts a Refreshable to Runnable: each run calls refresh on the target given at construction.
 */
package unnamed;

class DelegatingRunnable implements Runnable {
    final Refreshable target;

    DelegatingRunnable(Refreshable target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.refresh();
    }
}
