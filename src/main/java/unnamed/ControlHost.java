package unnamed;

/**
 * Extended by MarkerAwareV3Interface and ToggleControl, the only files that name it. None calls a member through
 * this type, so it declares none.
 */
public interface ControlHost {
}
