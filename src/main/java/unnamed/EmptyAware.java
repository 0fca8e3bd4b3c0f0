package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that knows its kind in the roles the model gives it (spec, filter, filter
 * descriptor, range, meta information, handle) and the model it stands for.
 */
public interface EmptyAware {
    ModelSpec getSpec();

    ModelFilter getFilter();

    FilterDescriptor getFilterDescriptor();

    ValueRange getRange();

    MetaInfo getMeta();

    ModelHandle getHandle();

    ModelObject getModel();
}
