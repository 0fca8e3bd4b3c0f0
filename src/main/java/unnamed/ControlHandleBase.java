package unnamed;

/**
 * Control handle base. Extended by ControlHandle.
 */
public interface ControlHandleBase {
}
