/*
 * Passes every event, whatever it holds, through handleEvent to owner.refresh().
 */
package unnamed;

class OwnerEventListener implements EventHandler<EventArgs> {

    OwnerEventListener(final TrackCellView owner) {
        this.owner = owner;
    }


    public void handleEvent(EventArgs event) {
        owner.refresh();
    }

    @Override
    public void eventOccurred(EventArgs nebEvent) {
        handleEvent(nebEvent);
    }

    final TrackCellView owner;
}
