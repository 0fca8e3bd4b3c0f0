/*
 * Forwards item events from a ParameterListPanel's list to the drop handler of that panel's
 * nearest DropBinding ancestor.
 */
package unnamed;

class ParameterListEventHandler implements ParameterValue {
    final ParameterListPanel owner;

    ParameterListEventHandler(ParameterListPanel owner) {
        this.owner = owner;
    }

    public void handleValueChange(ListEvent event) {
        DropBinding binding = owner.findAncestor(DropBinding.class);
        // Nothing happens if there is no such ancestor, the binding has no handler, or the item is
        // not a ChainView; a null item also fails the instanceof test.
        if (binding != null) {
            final ParameterListDropHandler dropHandler = binding.getDropHandler();
            final Object value = event.getItem();
            if (dropHandler != null && value instanceof ChainView) {
                dropHandler.accept((ChainView) value);
            }
        }
    }

    @Override
    public void eventOccurred(Object event) {
        // An event that is not a ListEvent fails this cast.
        this.handleValueChange((ListEvent) event);
    }
}
