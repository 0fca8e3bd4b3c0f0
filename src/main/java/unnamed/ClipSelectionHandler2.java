package unnamed;

import java.util.Collection;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;

/**
 * Decides which items a selection step takes and applies a flag to a collection of them.
 * Implemented by ItemSelectionAdapter (accepts, applyToAll) and SelectionHandler (isReady,
 * applyToSelection), which name the same two steps differently: each name answers through the
 * other, so an implementer gives one of each pair.
 */
public interface ClipSelectionHandler2 {
    default boolean accepts(Callback item) {
        return isReady((ModelObject) item);
    }

    default boolean isReady(ModelObject item) {
        return accepts(item);
    }

    default void applyToAll(BooleanParameter2 holder, Collection items, boolean value) {
        applyToSelection(holder, items, value);
    }

    default void applyToSelection(BooleanParameter2 holder, Collection items, boolean value) {
        applyToAll(holder, items, value);
    }
}
