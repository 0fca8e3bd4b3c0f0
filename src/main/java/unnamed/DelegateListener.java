package unnamed;

/**
 * Listens to the delegate of an {@link InvertedBooleanParameter} and tells the parameter's own
 * listeners of each change, with the inverted parameter as the source they read the new value from.
 */
class DelegateListener implements EventHandler {
    final InvertedBooleanParameter owner;

    DelegateListener(final InvertedBooleanParameter owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Object event) {
        owner.fire(owner);
    }
}
