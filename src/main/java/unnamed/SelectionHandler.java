/*
 * Adds or removes a collection of items through SelectionOps, and treats a channel state as ready
 * when the state reports that it is.
 */
package unnamed;

import java.util.Collection;

public class SelectionHandler implements ClipSelectionHandler2 {

    final ChannelData owner;

    SelectionHandler(ChannelData owner) {
        this.owner = owner;
    }

    public boolean isReady(ChannelState entity) {
        return entity.isReady();
    }

    @Override
    public void applyToSelection(BooleanParameter2 entity, Collection text, boolean add) {
        if (add) {
            SelectionOps.addAll(text);
        } else {
            SelectionOps.removeAll(text);
        }
    }

    @Override
    public boolean isReady(com.drarovan.ramona.core.ModelObject entity) {
        // Any object that isn't a ChannelState raises ClassCastException.
        return isReady((ChannelState) entity);
    }
}
