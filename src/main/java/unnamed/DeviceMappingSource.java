package unnamed;

/**
 * A source of device mappings as the audio graph indexes its connectable clients by it.
 */
public interface DeviceMappingSource {
}
