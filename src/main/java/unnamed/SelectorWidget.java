/*
 * Describes routing nodes as a singleton type descriptor, whose property ids map onto RoutingNode
 * state. Every typed get and set overload casts its argument to RoutingNode and funnels into the
 * two RoutingNode methods. Id 9069 is the target, 7598, 7605 and 8296 read the node's source
 * track, device and clip, and any other id goes to the base class. The selector parameter is
 * created lazily on first request.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SelectorWidget extends ButtonWidgets {
   public static final SelectorWidget INSTANCE = new SelectorWidget();
   /**
    * Static, so the first getSelectorParam call creates it for this class; SourceSelectorWidget
    * overrides that method and keeps its own field.
    */
   private static ObjectParameter selectorParam = null;

   private SelectorWidget() {
      super("selector_widget", 2879);
   }

   protected SelectorWidget(String internalName, int id) {
      super(internalName, id);
   }

   @Override
   public void initProperties() {
      this.addProperties(DEFAULT_PROPERTIES);
   }

   @Override
   protected void addProperties(List p) {
      super.addProperties(p);
      this.addProperties(this.getSelectorParam(), p);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getInstanceClass() {
      return RoutingNode.class;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public String getCategory() {
      return "core/routing";
   }

   public ObjectParameter getSelectorParam() {
      if (selectorParam == null) {
         // Built with id 9069, the same id the property switches below map to the node's target.
         selectorParam = new ResourceParameter("selector", 9069, INSTANCE, "float_core.io_bus_selector", "selector", false, 257);
      }

      assert Assertions.isTrue(selectorParam != null);

      return selectorParam;
   }

   protected void setSourceProperty(RoutingNode source, int id, ModelObject value) {
      assert Assertions.isTrue(source != null);

      // Id 0 is rejected, but only when assertions are enabled.
      assert Assertions.isTrue(id != 0);

      switch (id) {
         case 9069:
            // Assigns the field directly, so no attach or detach callback runs and a null value is
            // stored as given.
            source.target = (TrackSendTargetListener)value;
            break;
         default:
            super.setSourceProperty(source, id, value);
      }

   }

   public ModelObject getSourceProperty(RoutingNode source, int id) {
      assert Assertions.isTrue(source != null);

      assert Assertions.isTrue(id != 0);

      switch (id) {
         case 7598:
            return source.getSourceTrack();
         case 7605:
            return source.getSourceDevice();
         case 8296:
            return source.getSourceClip();
         case 9069:
            return (ModelObject)source.getTarget();
         default:
            // Ids other than the four above fall through to the base class.
            return super.getSourceProperty(source, id);
      }
   }

   @Override
   public ModelObject getSourceProperty(RoutingBase base, int id) {
      // Each overload below casts to RoutingNode, so passing any other implementation throws
      // ClassCastException.
      return this.getSourceProperty((RoutingNode)base, id);
   }

   @Override
   protected void setSourceProperty(RoutingBase base, int id, ModelObject value) {
      this.setSourceProperty((RoutingNode)base, id, value);
   }

   @Override
   public ModelObject getSourceProperty(Target target, int id) {
      return this.getSourceProperty((RoutingNode)target, id);
   }

   @Override
   protected void setTargetProperty(Target target, int id, ModelObject value) {
      this.setSourceProperty((RoutingNode)target, id, value);
   }

   @Override
   protected void setResourceProperty(Res res, int id, ModelObject value) {
      this.setSourceProperty((RoutingNode)res, id, value);
   }

   @Override
   public ModelObject getResourceProperty(Res res, int id) {
      return this.getSourceProperty((RoutingNode)res, id);
   }
}
