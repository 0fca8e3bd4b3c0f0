package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.IntegerProperty;

/**
 * The selection listener type that ArrangerClipTimeline, NoteExpressionTimeline, TimelineEditor pass around.
 */
public interface SelectionListener {
    DoubleValueParameter getDoubleParam();

    IntegerProperty getIntegerParam();
}
