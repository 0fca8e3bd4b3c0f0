/*
 * Supplies a label for each list entry from its item's label text.
 */
package unnamed;

class OwnerLabelProvider implements LabelProvider {
    final FloatShortcut owner;

    OwnerLabelProvider(FloatShortcut owner) {
        this.owner = owner;
    }

    public LabelSource labelFor(ListEntry item) {
        // The bound method reference fetches the item now, but reads its label text each time the
        // label asks for it.
        return new SuppliedLabel(item.getItem()::getLabelText);
    }

    @Override
    public LabelSource getLabel(Object gnode) {
        return labelFor((ListEntry) gnode);
    }
}
