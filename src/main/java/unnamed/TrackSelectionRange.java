package unnamed;

import com.drarovan.ramona.core.Res;

public interface TrackSelectionRange {
    boolean isMultiSelect();

    SelectionEntry getValueFor(Object value);

    boolean contains(Res res);
}
