/*
 * Model listener keyed on MappingTarget, with an accepts test and callbacks for a target being
 * changed, removed, added or selected.
 */
package unnamed;

import com.drarovan.ramona.core.ModelListener;

public interface DeviceMappingListener extends ModelListener {
    boolean accepts(final MappingTarget target);

    void onChanged(final MappingTarget target);

    void onRemoved(final MappingTarget target);

    void onAdded(final MappingTarget target);

    void onSelected(final MappingTarget target);
}
