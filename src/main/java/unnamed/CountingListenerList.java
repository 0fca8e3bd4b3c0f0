/*
 * Listener list that retains its owner when the first listener is added and releases it when the
 * count returns to zero.
 */
package unnamed;

class CountingListenerList extends ListenerListBase {
    final BlinkingLight owner;

    CountingListenerList(BlinkingLight owner, Color2 color) {
        super(color);
        this.owner = owner;
    }

    @Override
    public void addListener(ParameterValue listener) {
        super.addListener(listener);
        // The owner is told when the first listener arrives
        if (getListenerCount() == 1) {
            this.owner.retain();
        }
    }

    @Override
    public void removeListener(ParameterValue listener) {
        super.removeListener(listener);
        // The release happens on every removal that leaves the count at zero.
        if (getListenerCount() == 0) {
            this.owner.release();
        }
    }
}
