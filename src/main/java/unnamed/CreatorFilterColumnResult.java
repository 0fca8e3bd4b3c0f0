/*
 * Singleton type descriptor for CreatorFilterColumnResultModel objects. It adds no properties
 * beyond those of its superclass. registerProperties fills the superclass's static
 * CategoryFilterBase.instance list, and createInstance returns a new model each time.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class CreatorFilterColumnResult extends CategoryFilterBase {
   public static final CreatorFilterColumnResult INSTANCE = new CreatorFilterColumnResult();

   private CreatorFilterColumnResult() {
      // The type name and numeric type id go to the superclass. The private constructor leaves
      // INSTANCE as the only instance.
      super("creator_filter_column_result", 1451);
   }

   @Override
   public void registerProperties() {
      this.collectProperties(CategoryFilterBase.instance);
   }

   @Override
   protected void collectProperties(List targets) {
      super.collectProperties(targets);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getObjectClass() {
      return CreatorFilterColumnResultModel.class;
   }

   protected CreatorFilterColumnResultModel createState() {
      return new CreatorFilterColumnResultModel();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   protected ModelObject createInstance() {
      return this.createState();
   }
}
