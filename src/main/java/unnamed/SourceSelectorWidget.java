/*
 * Describes InputSourceSelector nodes, extending the selector descriptor with an index parameter
 * and its own selector parameter. That parameter reuses id 9069, so the inherited switch still
 * maps it to the node's target. Both factory methods return a new InputSourceSelector made with
 * its protected constructor. isEnabled reports false, unlike the base widget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class SourceSelectorWidget extends SelectorWidget {
   public static final SourceSelectorWidget INSTANCE = new SourceSelectorWidget();
   private static ObjectParameter sourceSelectorParam = null;
   private static IntParameter indexParameter = null;

   private SourceSelectorWidget() {
      super("source_selector_widget", 2540);
   }

   @Override
   public void initProperties() {
      this.addProperties(SelectorWidget.INSTANCE);
   }

   @Override
   protected void addProperties(List p) {
      super.addProperties(p);
      // The index parameter follows the inherited properties in the list.
      addProperty(getIndexParameter(), p);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getInstanceClass() {
      return InputSourceSelector.class;
   }

   protected InputSourceSelector newSourceNode() {
      return new InputSourceSelector();
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/routing";
   }

   @Override
   public ObjectParameter getSelectorParam() {
      if (sourceSelectorParam == null) {
         // Same id 9069 as the base parameter but a different resource key; SelectorWidget's
         // switch still treats it as the target.
         sourceSelectorParam = new ResourceParameter("selector", 9069, INSTANCE, "float_core.source_selector", "selector", false, 257);
      }

      assert Assertions.isTrue(sourceSelectorParam != null);

      return sourceSelectorParam;
   }

   /**
    * The index of the input record a selector stands for (InputSourceSelector.initialize stores
    * it), made on first use like the selector parameter.
    */
   public IntParameter getIndexParameter() {
      if (indexParameter == null) {
         // The range covers every int value, so any record index is accepted.
         indexParameter = new IntParameter("index", 41800, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert Assertions.isTrue(indexParameter != null);

      return indexParameter;
   }

   @Override
   protected RoutingBase createRoutingBase() {
      // Returns a node with no record: initialize is not called here, so its target stays unset
      // until something sets it.
      return this.newSourceNode();
   }

   @Override
   protected ModelObject createModelObject() {
      return this.newSourceNode();
   }
}
