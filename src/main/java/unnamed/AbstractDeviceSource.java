/*
 * Base for device sources in which every type getter and every copy method of the model's
 * interfaces funnels into two points: getSourceType for the type and copySource for a copy. The
 * getters for the res, source object, content object, item object, base object and model object
 * types all return getSourceType's result. copyRes, the five copy...Object methods and clone all
 * return copySource's result. A subclass therefore sets both behaviours by overriding just those
 * two methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceSource extends SourceObject implements SourceMarker {
   protected AbstractDeviceSource() {
   }

   /**
    * Empty hook; it sets nothing.
    */
   protected final void initAbstractDeviceSource() {

   }

   public abstract DeviceSourceObject copySource();

   /**
    * Throws IllegalStateException unless a subclass overrides it, so each type getter below fails
    * the same way on such a subclass.
    */
   public DynamicFolderResult getSourceType() {
      throw new IllegalStateException();
   }

   @Override
   public ResType getResType() {
      return getSourceType();
   }

   @Override
   public Res copyRes() {
      return copySource();
   }

   @Override
   public SourceObjectType getSourceObjectType() {
      return getSourceType();
   }

   @Override
   public SourceObject copySourceObject() {
      return copySource();
   }

   @Override
   public ContentObjectType getContentObjectType() {
      return getSourceType();
   }

   @Override
   public ContentObject copyContentObject() {
      return copySource();
   }

   @Override
   public ItemObjectType getItemObjectType() {
      return getSourceType();
   }

   @Override
   public ItemObject copyItemObject() {
      return copySource();
   }

   @Override
   public BaseObjectType getBaseObjectType() {
      return getSourceType();
   }

   @Override
   public BaseObject copyBaseObject() {
      return copySource();
   }

   @Override
   public ModelObject copyModelObject() {
      return copySource();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getSourceType();
   }

   /**
    * Returns copySource's result rather than the field-by-field copy Object.clone would make.
    */
   @Override
   public Object clone() {
      return copySource();
   }
}
