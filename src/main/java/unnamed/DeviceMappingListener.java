package unnamed;

import com.drarovan.ramona.core.ModelListener;

/**
 * Callbacks for MappingTarget changes; accepts decides whether this listener handles a target.
 */
public interface DeviceMappingListener extends ModelListener {
    boolean accepts(final MappingTarget p0);

    void onChanged(final MappingTarget p0);

    void onRemoved(final MappingTarget p0);

    void onAdded(final MappingTarget p0);

    void onSelected(final MappingTarget p0);
}
