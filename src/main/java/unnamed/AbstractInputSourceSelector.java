/*
 * Models a routing node that stands for one InputRecord and uses the shared SourceSelectorWidget
 * singleton as its descriptor. The descriptor-style getters (type info, selector, chooser and
 * button widgets, specs, kind info) all return that singleton. The resource, base, model object,
 * link, target reference, chooser implementation and clone getters each return a new duplicate
 * made by cloneSource. getEngineInput, and so getTarget, cast the inherited target to InputRecord,
 * so the target must be an InputRecord before either is called. Int property values are kept in a
 * map keyed by parameter, which InputSourceSelector.initialize fills with the record's index.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractInputSourceSelector extends RoutingNode implements InputSourceSelectorHost {
   protected AbstractInputSourceSelector() {
   }

   /** The values of the selector's int properties (the record index), by property. */
   private final Map<IntParameter, Integer> intProperties = new HashMap<>();

   protected final void resetState() {
   }

   /** The property the selector keeps its record's index under, as its widget type declares it. */
   public IntParameter getIndexParameter() {
      // Delegates to the shared SourceSelectorWidget, so every selector uses the same index
      // parameter, which is created on first use.
      return this.getSourceWidget().getIndexParameter();
   }

   /** Stores the value of one of the selector's int properties. */
   protected void setSourceProperty(final IntParameter parameter, final int value) {
      // A second put for the same parameter replaces the earlier value, so each parameter holds
      // one value.
      this.intProperties.put(parameter, value);
   }

   public InputSourceSelector cloneSource() {
      // Each call opens a fresh DuplicationSession and returns its duplicate, so none of the
      // getters that route through here hands back this object itself, and two calls give two
      // separate copies.
      return (InputSourceSelector)(new DuplicationSession()).duplicate((InputSourceSelector)this);
   }

   public SourceSelectorWidget getSourceWidget() {
      return SourceSelectorWidget.INSTANCE;
   }

   public InputRecord getEngineInput() {
      // The cast throws ClassCastException if the target is not an InputRecord;
      // InputSourceSelector.initialize sets one before anything reads it.
      return (InputRecord)super.getTarget();
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }

   @Override
   public TrackSendTargetListener getTarget() {
      return this.getEngineInput();
   }

   @Override
   public ItemDescriptor getTypeInfo() {
      return this.getSourceWidget();
   }

   @Override
   public Res getResource() {
      return this.cloneSource();
   }

   @Override
   public SelectorWidget getSelectorWidget() {
      return this.getSourceWidget();
   }

   @Override
   public RoutingNode createSourceNode() {
      return this.cloneSource();
   }

   @Override
   public ButtonWidgets getButtonWidgets() {
      return this.getSourceWidget();
   }

   @Override
   public RoutingBase getBase() {
      return this.cloneSource();
   }

   @Override
   public ChooserWidget getChooserWidget() {
      return this.getSourceWidget();
   }

   @Override
   public ChooserWidgetImpl getChooserWidgetImpl() {
      return this.cloneSource();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.getSourceWidget();
   }

   @Override
   public Target getTargetRef() {
      return this.cloneSource();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.getSourceWidget();
   }

   @Override
   public ItemLink getItemLink() {
      return this.cloneSource();
   }

   @Override
   public ModelObject getModelObject() {
      return this.cloneSource();
   }

   @Override
   public ItemFactory getKindInfo() {
      return this.getSourceWidget();
   }

   @Override
   public Object clone() {
      return this.cloneSource();
   }
}
