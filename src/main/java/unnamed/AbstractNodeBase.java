package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base for MIDI destination graph nodes; every typed copy and descriptor accessor here routes to
 * copy and getType.
 */
public abstract class AbstractNodeBase extends GraphNode implements MidiDestinationModel {

   protected AbstractNodeBase() {}

   protected final void initializeNode() {}

   /** Sets the node's parameters up anew: the ones its kind adds by default. */
   protected void setupParameters() {
      clearParameters();
      addDefaultParameters();
   }

   /** Adds the parameters every node of the kind has. */
   protected abstract void addDefaultParameters();

   /** The name the node is shown with. */
   protected abstract DisplayText createDisplayName();

   private NodeGraph graph;

   /** The graph this node stands for, as {@link #setGraph} set it (null until then). */
   public NodeGraph getGraph() {
      return graph;
   }

   /** Sets the graph this node stands for (a kind does so while it adds its default parameters). */
   protected void setGraph(final NodeGraph graph) {
      this.graph = graph;
   }

   public MidiDestinationGraph copy() {
      // A fresh DuplicationSession per call, so separate copies share no duplication state.
      return (MidiDestinationGraph)(new DuplicationSession()).duplicate((MidiDestinationGraph)this);
   }

   public MidiDestinationGraphType getType() {
      return MidiDestinationGraphType.INSTANCE;
   }

   public SourceReference getSourceReference() {
      // The cast assumes the base reference is always a SourceReference.
      return (SourceReference)super.getReference();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getType();
   }

   @Override
   public Res copyResource() {
      return this.copy();
   }

   @Override
   public ObjectReference getReference() {
      return this.getSourceReference();
   }

   @Override
   public NodeDescriptor getNodeDescriptor() {
      return this.getType();
   }

   @Override
   public GraphNode copyGraphNode() {
      return this.copy();
   }

   @Override
   public GraphNodeDescriptor getGraphNodeDescriptor() {
      return this.getType();
   }

   @Override
   public NodeObject copyNodeObject() {
      return this.copy();
   }

   @Override
   public ComponentType getComponentType() {
      return this.getType();
   }

   @Override
   public Bounded copyBounded() {
      return this.copy();
   }

   @Override
   public EngineObjectDescriptor getEngineObjectDescriptor() {
      return this.getType();
   }

   @Override
   public AbstractBase copyAbstractBase() {
      return this.copy();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
