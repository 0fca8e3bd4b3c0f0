/*
 * Abstract effect base that answers every definition-style accessor with createDefinition(), the
 * shared EffectDefinition.INSTANCE, and every model-style accessor, plus getModelObject and
 * clone(), with currentScope(). currentScope() passes this object, cast to EffectModel, to a new
 * DuplicationSession and returns what duplicate gives back, so callers receive that result rather
 * than this object itself.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractEffectBase extends PropertyNode implements EffectHolder {
   
   protected AbstractEffectBase() {
   }
   
   protected final void reset() {
   }
   
   public EffectModel currentScope() {
      // The cast throws ClassCastException unless the concrete subclass implements EffectModel;
      // each call opens its own session, so repeated accessor calls each run a separate duplicate.
      return (EffectModel) new DuplicationSession().duplicate((EffectModel)this);
   }
   
   public EffectDefinition createDefinition() {
      // No per-instance state is involved: every effect shares this one definition object.
      return EffectDefinition.INSTANCE;
   }
   
   @Override
   public ItemDescriptor getItemDescriptor() {
      return createDefinition();
   }
   
   @Override
   public Res asResource() {
      return currentScope();
   }
   
   @Override
   public PropertyBase getPropertyBase() {
      return createDefinition();
   }
   
   @Override
   public PropertyNode getPropertyNode() {
      return currentScope();
   }
   
   @Override
   public ProcessorType getProcessorType() {
      return createDefinition();
   }
   
   @Override
   public ProcessorModel getProcessorModel() {
      return currentScope();
   }
   
   @Override
   public NodeType getNodeType() {
      return createDefinition();
   }
   
   @Override
   public NodeModel getNodeModel() {
      return currentScope();
   }
   
   @Override
   public ContainerType getContainerType() {
      return createDefinition();
   }
   
   @Override
   public ContainerModel getContainerModel() {
      return currentScope();
   }
   
   @Override
   public StructureType getStructureType() {
      return createDefinition();
   }
   
   @Override
   public StructureModel getStructureModel() {
      return currentScope();
   }
   
   @Override
   public EffectDefinition getPropertiesDefinition() {
      return createDefinition();
   }
   
   @Override
   public PropertiesModel getPropertiesModel() {
      return currentScope();
   }
   
   @Override
   public ModelObject getModelObject() {
      return currentScope();
   }
   
   @Override
   public ItemFactory getItemFactory() {
      return createDefinition();
   }
   
   @Override
   public Object clone() {
      return currentScope();
   }
   
}
