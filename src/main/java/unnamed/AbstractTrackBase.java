/*
 * Abstract track base that answers each type-side accessor with createDefinition(), the shared
 * TrackDefinition.INSTANCE, and each model-side accessor with currentScope(). clone() is the one
 * exception: it hands this object, cast to TrackModel, to a new DuplicationSession and returns the
 * duplicate result.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Track base whose model accessors all return this object.
 */
public abstract class AbstractTrackBase extends ChannelModel implements ParameterHolderBase, ExpressionHolder {
   
   protected AbstractTrackBase() {
   }
   
   protected final void updateBoundaries() {
   }
   
   /**
    * The cast throws ClassCastException unless the concrete subclass implements TrackModel; every
    * model accessor here goes through it.
    */
   public TrackModel currentScope() {
      // Returns this track itself, so repeated accessor calls return the same object.
      return (TrackModel)this;
   }
   
   public TrackDefinition createDefinition() {
      return TrackDefinition.INSTANCE;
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
   public ParameterHolderType getParameterHolderType() {
      return createDefinition();
   }
   
   @Override
   public ParameterHolderBase getParameterHolder() {
      return currentScope();
   }
   
   @Override
   public Channel3 getChannelType() {
      return createDefinition();
   }
   
   @Override
   public ChannelModel getChannelModel() {
      return currentScope();
   }
   
   @Override
   public ComponentType getComponentType() {
      return createDefinition();
   }
   
   @Override
   public Bounded getOwner() {
      return currentScope();
   }
   
   @Override
   public EngineObjectDescriptor getEngineDescriptor() {
      return createDefinition();
   }
   
   @Override
   public AbstractBase getAbstractBase() {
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
      // Unlike currentScope, this does not return this object; each call uses its own session and
      // needs the same TrackModel cast.
      return new DuplicationSession().duplicate((TrackModel)this);
   }
   
}
