/*
 * Base class for one model type. Every type-descriptor getter returns the single
 * RamonaModelType.INSTANCE through getDefaultInstance. Every copy method, clone included, goes
 * through copyAsModel, which duplicates this object in a new DuplicationSession. The three wrapper
 * factories build a ListExpression over this object and one of the descriptor's lists. When
 * assertions are enabled, they first check that the object is valid.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractRamonaModel extends TargetModel implements RamonaModelApi {
   protected AbstractRamonaModel() {
   }

   protected final void initialize() {
   }

   public RamonaModel copyAsModel() {
      // Each call opens its own DuplicationSession, so two copies made one after the other share
      // no session state. The cast of this to RamonaModel requires the concrete subclass to be a
      // RamonaModel; otherwise it throws ClassCastException.
      return (RamonaModel)(new DuplicationSession()).duplicate((RamonaModel)this);
   }

   public RamonaModelType getDefaultInstance() {
      return RamonaModelType.INSTANCE;
   }

   public ListExpression createWrapper() {
      // The validity check runs only when assertions are enabled for this class. Then an invalid
      // object throws AssertionError instead of getting a wrapper. With assertions off, no check
      // is made.
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new ListExpression(this, this.getDefaultInstance().getPrimaryList());
      }
   }

   public ListExpression createSecondaryWrapper() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new ListExpression(this, this.getDefaultInstance().getSecondaryList());
      }
   }

   public ListExpression createTertiaryWrapper() {
      if(!assertionsDisabled && !this.isValid()) {
         throw new AssertionError();
      } else {
         return new ListExpression(this, this.getDefaultInstance().getTertiaryList());
      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // No invariants are added at this level; the call only runs the superclass checks.
      super.checkInvariants();
   }

   // Covariant overrides: each level of the hierarchy returns the type descriptor or a copy.
   @Override
   public ResType getResType() {
      return this.getDefaultInstance();
   }

   @Override
   public Res copyAsRes() {
      return this.copyAsModel();
   }

   @Override
   public TargetModelType getTargetModelType() {
      return this.getDefaultInstance();
   }

   @Override
   public TargetModel copyAsTargetModel() {
      return this.copyAsModel();
   }

   @Override
   public ModelNodeType getModelNodeType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelNode copyAsModelNode() {
      return this.copyAsModel();
   }

   @Override
   public ModelItemType getModelItemType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelItem copyAsModelItem() {
      return this.copyAsModel();
   }

   @Override
   public ModelElementType getModelElementType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelElement copyAsModelElement() {
      return this.copyAsModel();
   }

   @Override
   public ModelEntityType getModelEntityType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelEntity copyAsModelEntity() {
      return this.copyAsModel();
   }

   @Override
   public ModelComponentType getModelComponentType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelComponent copyAsModelComponent() {
      return this.copyAsModel();
   }

   @Override
   public ModelPartType getModelPartType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelPart copyAsModelPart() {
      return this.copyAsModel();
   }

   @Override
   public TargetType getTargetType() {
      return this.getDefaultInstance();
   }

   @Override
   public Target copyAsTarget() {
      return this.copyAsModel();
   }

   @Override
   public ModelUnitType getModelUnitType() {
      return this.getDefaultInstance();
   }

   @Override
   public ModelUnit copyAsModelUnit() {
      return this.copyAsModel();
   }

   @Override
   public ModelObject copyAsModelObject() {
      return this.copyAsModel();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return this.getDefaultInstance();
   }

   @Override
   public Object clone() {
      // Returns the duplicate from copyAsModel instead of a field-by-field Object.clone, so the
      // result is the same kind of copy as every other copyAs method.
      return this.copyAsModel();
   }

   /**
    * True when assertions are disabled for this class. It is read only inside instance methods, so
    * its late place among the static initializers does not affect them.
    */
   static final boolean assertionsDisabled = !AbstractRamonaModel.class.desiredAssertionStatus();
}
