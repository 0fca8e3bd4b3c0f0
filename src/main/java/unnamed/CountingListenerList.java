package unnamed;

class CountingListenerList extends ListenerListBase {
    final BlinkingLight owner;

    CountingListenerList(BlinkingLight owner, Color2 color) {
        this.owner = owner;
        super(color);
    }

    @Override
    public void addListener(ParameterValue listener) {
        super.addListener(listener);
        // The owner is told when the first listener arrives
        if (getListenerCount() == 1) {
            this.owner.onFirstListener();
        }
    }

    /**
     * The owner is told each time a removal leaves the count at zero.
     */
    @Override
    public void removeListener(ParameterValue listener) {
        super.removeListener(listener);
        if (getListenerCount() == 0) {
            this.owner.onNoListeners();
        }
    }
}
