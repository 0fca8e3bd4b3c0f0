package unnamed;

/**
 * A resource that carries a display label.
 */
public interface NamedResource extends com.drarovan.ramona.core.Res, DeviceRef {

  String getLabel();

}
