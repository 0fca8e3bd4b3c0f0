/*
 * Contract for finding Breakpoint3 items and weights for model ranges, and for applying
 * breakpoints to an event lane.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;

public interface ValueResolver {
    Collection collectItems(Collection zoneIndexedRanges);

    Breakpoint3 findItem(ModelObject range);

    double getWeight(ModelObject range);

    void applyTo(Breakpoint3 breakpoint, AbstractEventLane lane, Context modificationContext);
}
