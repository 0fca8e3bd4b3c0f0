package unnamed;

/**
 * What a device mapping points at; a {@link DeviceMappingListener} hears of each one added,
 * changed, selected or removed.
 */
public interface MappingTarget {
}
