package unnamed;

/**
 * A resource that carries a display label.
 */
public interface NamedResource extends com.drarovan.ramona.core.Res, DeviceRef, BaseResource, com.drarovan.ramona.core.ModelResource {

  String getLabel();

}
