package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved state of a device graph: a preset whose children are the presets of the graph's
 * persistable components, each named by the name of its component, together with the graph's
 * node sets as they were when it was saved (copies of its input vertices and its output vertices,
 * and its panels). Loading the state copies the node sets back and hands each child preset to the
 * component of its name.
 */
public class GraphState extends NamedValuesPreset {
  private final DeviceBinding binding;
  private final List<AbstractPreset> children = new ArrayList<>();
  private final List<ModelObject> inputsState = new ArrayList<>();
  private final List<ModelObject> outputsState = new ArrayList<>();
  private final List<PanelInfo> panelsState = new ArrayList<>();

  protected GraphState(final DeviceBinding binding) {
    this.binding = binding;
  }

  /** The state of the graph as it is now, made for the binding. */
  public static GraphState create(final DeviceGraph graph, final DeviceBinding binding) {
    final GraphState state = new GraphState(binding);
    state.setName(graph.getName());
    for (final Object input : graph.getInputVertices()) {
      state.inputsState.add(((ModelObject) input).copyModelObject());
    }
    for (final Object output : graph.getNodes()) {
      state.outputsState.add(((ModelObject) output).copyModelObject());
    }
    state.panelsState.addAll(graph.getPanels());
    for (final Object node : graph.getComponents()) {
      if (node instanceof Persistable) {
        final Persistable item = (Persistable) node;
        final AbstractPreset child = item.createPreset(binding);
        child.setName(item.getName());
        state.children.add(child);
      }
    }
    return state;
  }

  public DeviceBinding getBinding() {
    return binding;
  }

  /** The presets of the graph's components, in the order they were saved. */
  public List getChildren() {
    return Collections.unmodifiableList(children);
  }

  /** The copies of the graph's input vertices, in order. */
  public List getInputsState() {
    return Collections.unmodifiableList(inputsState);
  }

  /** The copies of the graph's output vertices, in order. */
  public List getOutputsState() {
    return Collections.unmodifiableList(outputsState);
  }

  /** The graph's panels, in order. */
  public List getPanelsState() {
    return Collections.unmodifiableList(panelsState);
  }

}
