/*
 * Declares four methods for implementers to supply; none takes parameters or has a default body.
 */
package unnamed;

public interface LocalEngineDeactivatedModel {
    SimpleObjectTypeBase getSimpleObjectTypeBase();

    SimpleObjectBase copySimpleObjectBase();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ModelObjectType getModelType();
}
