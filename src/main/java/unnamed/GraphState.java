package unnamed;

import java.util.List;

/**
 * The saved state of a device graph: a preset whose children are the presets of the graph's
 * persistable components, each named by the id of its component.
 */
public abstract class GraphState extends AbstractPreset {

  protected GraphState() {
  }

  /** The presets of the graph's components, in the order they were saved. */
  public abstract List getChildren();
}
