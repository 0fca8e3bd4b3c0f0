package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The renderers a note editor draws parameters with in place of their own, by parameter.
 */
public class RendererMap {
    private final Map<NumericParameterAccess, Target> renderers = new HashMap<>();

    /** Sets the renderer of the parameter, in place of one set before. */
    public void put(final NumericParameterAccess parameter, final Target renderer) {
        renderers.put(parameter, renderer);
    }

    /** The renderer set for the parameter, or null. */
    public Target get(final NumericParameterAccess parameter) {
        return renderers.get(parameter);
    }
}
