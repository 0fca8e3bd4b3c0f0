package unnamed;

/**
 * A control surface, as the MIDI preferences list them.
 */
public interface ControlSurfaceDescriptor {
}
