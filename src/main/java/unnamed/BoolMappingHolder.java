package unnamed;

/**
 * The bool-mapping value holder that AbstractValueHolder is the base of, described by
 * BoolAttributeMappingAction; its duplicates are BoolMappingHolders, and each stands as the
 * binding and device mapping the base's copy bridges hand out.
 */
public abstract class BoolMappingHolder extends AbstractValueHolder implements Binding, DeviceMapping {
}
