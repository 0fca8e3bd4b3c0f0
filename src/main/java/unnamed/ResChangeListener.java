/*
 * Turns each selection event of the bound session into a refreshActive call on the owning view; an
 * event that is not EventArgs fails the cast in eventOccurred.
 */
package unnamed;

class ResChangeListener implements EventHandler {
    final AbstractCompositeView owner;

    ResChangeListener(AbstractCompositeView view) {
        this.owner = view;
    }

    public void refreshOnEvent(EventArgs args) {
        this.owner.refreshActive();
    }

    @Override
    public void eventOccurred(Object event) {
        this.refreshOnEvent((EventArgs)event);
    }
}
