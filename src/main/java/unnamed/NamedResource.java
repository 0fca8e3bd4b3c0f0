package unnamed;

/**
 * A resource that carries a display label; copies of it are made through a duplication session.
 */
public interface NamedResource extends com.drarovan.ramona.core.Res, DeviceRef, BaseResource, com.drarovan.ramona.core.ModelResource,
    com.drarovan.ramona.core.Callback {

  String getLabel();

}
