package unnamed;

/**
 * A named resource as the browser's filter columns read it (AbstractNamedResource): the
 * descriptor-side views (its category filter, column source and resource reference) and the
 * copy-side views (a copy as a base resource, as a copyable resource and as a device reference).
 */
public interface FilterColumnResource {

    CategoryFilterBase getCategoryFilter();

    BaseResource getCopy();

    ColumnSource getColumnSource();

    CopyableResource getCopyable();

    ResourceRef3 getResourceRef();

    DeviceRef getDeviceRef();
}
