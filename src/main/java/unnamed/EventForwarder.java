/*
 * Event handler that makes its owning knob atom refresh on every event. eventOccurred casts the
 * object to EventArgs before calling handleEvent, which does not use it.
 */
package unnamed;

class EventForwarder implements EventHandler {
    final IntegerKnobAtom owner;

    EventForwarder(IntegerKnobAtom paramIntegerKnobAtom) { this.owner = paramIntegerKnobAtom; }

    public void handleEvent(EventArgs paramEventArgs)
    {
        owner.refresh();
    }

    @Override
    public void eventOccurred(Object paramObject)
    {
        handleEvent((EventArgs)paramObject);
    }
}
