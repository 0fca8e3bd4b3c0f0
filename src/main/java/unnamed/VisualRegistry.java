package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The visualizations of value references, by the key each reference is known by.
 */
public final class VisualRegistry {
  private static final VisualRegistry INSTANCE = new VisualRegistry();

  private final Map<String, Visualization> visuals = new HashMap<>();

  private VisualRegistry() {}

  public static VisualRegistry getInstance() {
    return INSTANCE;
  }

  /** Shows the reference (and every reference of its key) with the visualization. */
  public void register(final RefInfo ref, final Visualization visualization) {
    visuals.put(ref.getKey(), visualization);
  }

  /** The visualization registered for the reference's key; null when none is. */
  public Visualization getVisual(final RefInfo ref) {
    return ref != null ? visuals.get(ref.getKey()) : null;
  }
}
