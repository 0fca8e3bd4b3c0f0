package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The selection of channels (tracks and layers) of a document's editor: a model object that a
 * track's display settings keep, and the result holder of the channel selected.
 */
public abstract class ChannelSelection extends ModelObject implements ResultHolder {
}
