package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.IntegerProperty;

/**
 * The selection listener type that ArrangerClipTimeline, NoteExpressionTimeline, TimelineEditor pass around.
 */
public interface SelectionListener {
    DoubleValueParameter getDoubleParam();

    IntegerProperty getIntegerParam();

    /** The resources the link connects (an expression timeline selects them while it shows the link). */
    java.util.Collection getConnections();
}
