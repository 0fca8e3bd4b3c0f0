/*
 * Interface of an entity made of paired accessors: some give its descriptors of several kinds, its
 * object container, parent object and container base, and others copy it as a resource, automation
 * lane, document, composite, persistent, observable or model object.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.DocumentObject;

public interface RamonaEntity {

    ItemDescriptor getItemDescriptor();

    ObjectContainer getObjectContainer();

    Res copyResource();

    ObjectDescriptor getObjectDescriptor();

    AutomationLaneBase copyLane();

    ParentObject getParentObject();

    ClassDescriptor getClassDescriptor();

    DocumentObject copyDocumentObject();

    TypeDescriptor getTypeDescriptor();

    CompositeObject copyCompositeObject();

    StructDescriptor getStructDescriptor();

    PersistentObject copyPersistentObject();

    ElementDescriptor getElementDescriptor();

    ObservableObject copyObservableObject();

    ModelObject copyModelObject();

    BaseDescriptor getBaseDescriptor();

    ContainerBase getContainerBase();
}
