package unnamed;

import com.drarovan.flt.widget.core.timeline.ValueTrait;

/**
 * The snapshot source type its users pass around; none of its members is called yet.
 */
public interface SnapshotSource {
    ValueTrait getModel();
}
