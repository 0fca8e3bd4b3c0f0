/*
 * Declares disposing of a zoom settings object, checking its invariants, and reaching the same
 * object as the resource, model, spec, link and descriptor types its users take.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface ZoomSettings {

    void dispose();

    void validate() throws InvariantFailedException;

    ItemDescriptor getTypeInfo();

    Res asResource();

    WidgetSpec asTypeHandle();

    Target getSelf();

    AbstractSpec asKind();

    ItemLink asZoomable();

    ModelObject asDocumentElement();

    ItemFactory getTypeDescriptor();
}
