/*
 * Base class for one label type that mirrors the model base. Each type getter returns
 * StereoLabelType.INSTANCE through getDefaultState. Each copy method, clone included, returns
 * copyAsRamona, which duplicates this object in a fresh DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractRamonaObject2 extends LabelObject implements StereoLabelApi {
   protected AbstractRamonaObject2() {
   }

   protected final void initialize() {
   }

   public StereoLabel copyAsRamona() {
      // The cast of this to StereoLabel requires the concrete subclass to be a StereoLabel;
      // otherwise it throws ClassCastException. A new session is opened for every copy.
      return (StereoLabel)(new DuplicationSession()).duplicate((StereoLabel)this);
   }

   public StereoLabelType getDefaultState() {
      return StereoLabelType.INSTANCE;
   }

   // Covariant overrides: each level of the hierarchy returns the type descriptor or a copy.
   @Override
   public ResType getResType() {
      return this.getDefaultState();
   }

   @Override
   public Res copyAsRes() {
      return this.copyAsRamona();
   }

   @Override
   public LabelObjectType getLabelObjectType() {
      return this.getDefaultState();
   }

   @Override
   public LabelObject copyAsLabelObject() {
      return this.copyAsRamona();
   }

   @Override
   public LabelEntityType getLabelEntityType() {
      return this.getDefaultState();
   }

   @Override
   public LabelEntity copyAsLabelEntity() {
      return this.copyAsRamona();
   }

   @Override
   public LabelItemType getLabelItemType() {
      return this.getDefaultState();
   }

   @Override
   public LabelItem copyAsLabelItem() {
      return this.copyAsRamona();
   }

   @Override
   public LabelNodeType getLabelNodeType() {
      return this.getDefaultState();
   }

   @Override
   public LabelNode copyAsLabelNode() {
      return this.copyAsRamona();
   }

   @Override
   public LabelElementType getLabelElementType() {
      return this.getDefaultState();
   }

   @Override
   public LabelModelElement copyAsLabelElement() {
      return this.copyAsRamona();
   }

   @Override
   public ModelObject copyAsModelObject() {
      return this.copyAsRamona();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return this.getDefaultState();
   }

   @Override
   public Object clone() {
      // Returns the copyAsRamona duplicate, not an Object.clone field copy, so clone and the
      // copyAs methods all give the same kind of result.
      return this.copyAsRamona();
   }
}
