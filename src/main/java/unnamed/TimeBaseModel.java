/*
 * A time base element of the model that can also be viewed as a resource, a zoomable element or a
 * document element.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface TimeBaseModel extends TimeBaseElement {
    ItemDescriptor getTypeInfo();

    Res asResource();

    BoundsType getBoundsType();

    TimeBaseElement asZoomable();

    ModelObject asDocumentElement();

    ItemFactory getTypeDescriptor();
}
