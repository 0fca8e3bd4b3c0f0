package unnamed;

import com.drarovan.flt.widget.core.timeline.SequenceSource;
import com.drarovan.flt.widget.core.timeline.WidgetContainer;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A widget that can be handed on in the forms its users take it in: as its descriptor and spec,
 * and as the model object, resource, link or widget that stands for it.
 */
public interface WidgetHolder {
    ItemFactory getFlags();

    ItemDescriptor asDescriptor();

    Res toRes();

    ItemLink asItemLink();

    Target asTarget();

    ModelObject asModelObject();

    SequenceSource asSequenceSource();

    WidgetContainer asWidgetContainer();

    WidgetSpec getState();

    AbstractSpec getSpec();
}
