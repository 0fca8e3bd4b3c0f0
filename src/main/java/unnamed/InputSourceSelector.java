/*
 * Models a concrete selector bound to one InputRecord. create builds the node, initializes it with
 * the record (target, the label "No input", and the record's index under the index parameter),
 * attaches it and asserts it is valid. Its menu is built by InputMenuBuilder, which reads
 * sourceFlags directly. A menu choice comes back through setSelection, which writes the chosen
 * source into the record or clears it.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.SourceHandle;
import com.drarovan.controlsurface.prefs.PrefItem;
import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.Preset;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.EnumSet;

public class InputSourceSelector extends AbstractInputSourceSelector implements InputSourceHost {
   /**
    * Package-private so InputMenuBuilder can read it. Starts empty, which leaves the menu with
    * only its null item. setSourceFlags keeps the given set itself, so later changes to that set
    * show up here.
    */
   EnumSet<SourceFlag> sourceFlags;
   private TimelineEditor timelineEditor;
   private Container container;
   private Preset defaultPreset;

   public static InputSourceSelector create(InputRecord target) {
      InputSourceSelector node = new InputSourceSelector();
      node.initialize(target);
      // Attach comes after initialize, so onTargetAttached sees the record set there.
      node.onAttach();
      assert Checks.check(node.isValid());

      return node;
   }

   protected InputSourceSelector() {
      this.sourceFlags = EnumSet.noneOf(SourceFlag.class);
   }

   protected final void initialize(InputRecord target) {
      super.setTarget(target);
      this.resetState();
      this.setLabel("No input");
      // Stores the record's own index; e.g. a record with index 2 stores 2 under the widget's
      // index parameter.
      this.setSourceProperty(this.getIndexParameter(), target.getIndex());
   }

   @Override
   RoutingMenuBuilder buildMenuBuilder() {
      return new InputMenuBuilder(this);
   }

   @Override
   public SourceHandle resolveHandle(Object hint) {
      // Settings items resolve to their own handle; any other hint falls back to the inherited
      // lookup.
      return hint instanceof PrefItem ? ((PrefItem)hint).getHandle() : super.resolveHandle(hint);
   }

   @Override
   public void setSelection(Object obj) {
      InputRecord target = this.getEngineInput();
      // Null, which the menu offers as its first item, clears the record; any other object must be
      // an InputSource, which writes itself into the record.
      if (obj == null) {
         target.clear();
      } else {
         assert Checks.confirm(obj instanceof InputSource);

         ((InputSource)obj).writeTo(target);
      }

   }

   @Override
   public void setTimelineEditor(TimelineEditor editor) {
      this.timelineEditor = editor;
   }

   @Override
   public void setContainer(Container container) {
      this.container = container;
   }

   @Override
   public void setDefaultPreset(Preset preset) {
      this.defaultPreset = preset;
   }

   /** The selector is bound through its target, the record it edits. */
   @Override
   public Object getBindingTarget() {
      return this.getTarget();
   }

   public void setSourceFlags(EnumSet<SourceFlag> s) {
      this.sourceFlags = s;
   }

   @Override
   protected boolean matches(Object item, Object hint) {
      // A track item never matches a device hint, whatever the inherited check would say.
      if (item instanceof TrackHolder && hint instanceof DeviceHolder) {
         return false;
      } else {
         return super.matches(item, hint);
      }
   }
}
