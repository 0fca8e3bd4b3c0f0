package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface TimeBaseModel {
    ItemDescriptor getTypeInfo();

    Res asResource();

    BoundsType getBoundsType();

    TimeBaseElement asZoomable();

    ModelObject asDocumentElement();

    ItemFactory getTypeDescriptor();
}
