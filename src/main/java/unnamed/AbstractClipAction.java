/*
 * Base for clip actions that work on collections of model objects, each with a number along one
 * axis. Subclasses supply per-item numbers through getValueOf and getRawValueOf. The shared
 * helpers here pick the item with the smallest value or the largest raw value, and from that
 * derive end values, spans and move limits. Edit-related queries go through getEditAction and
 * return null, or defer to the superclass, when it has none. The final apply and preview entry
 * points compute the list's smallest value and pass it to hooks that do nothing until a subclass
 * overrides them.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractClipAction extends ClipActionBase implements ClipActionHandler {
   protected PendingAction target;

   public abstract ActionContext createContext(Collection items, Project2 project, String name);

   /** The clip action of a clip editor: one of its own, for the editor's clips. */
   public static AbstractClipAction create(final ClipBase editor) {
      return new EditorClipAction(editor);
   }

   /**
    * Callers must handle a null result, which comes back whenever getEditAction yields null;
    * otherwise the edit action collects the clips of the shape's items.
    */
   public Set getClipsFor(CurveShape shape) {
      if(this.getEditAction() == null) {
         return null;
      } else {
         assert AssertUtil.check(this.getEditAction() != null);

         return this.getEditAction().getClipsSet(shape.getItems());
      }
   }

   /**
    * Maps an item to the object that edit operations act on by asking the edit action, or returns
    * null without one; findInsertionPoint sends its item through here first.
    */
   public ModelObject resolveTarget(ModelObject item) {
      AbstractClipEditAction editAction = this.getEditAction();
      if(editAction == null) {
         return null;
      } else {
         assert AssertUtil.verify(editAction != null);

         return editAction.resolveTarget(item);
      }
   }

   @Override
   public PluginSlot createPluginSlot(AbstractChainedDevice device) {
      // The device is cast to CurveShape through Object, so the device passed in must also be a
      // CurveShape or a ClassCastException follows.
      CurveShape shape = (CurveShape)(Object)device;
      List items = device.getItems();
      ModelObject anchor = device.getAnchor();
      // The anchor's value and the shape's context go to the abstract applyPlugin, which builds
      // the slot.
      return this.applyPlugin(items, anchor, this.getValueOf(anchor), shape.getActionContext());
   }

   public abstract PluginSlot applyPlugin(List items, ModelObject anchor, double value, ActionContext context);

   public boolean isExclusive() {
      return false;
   }

   @Override
   public boolean isUndoable() {
      return true;
   }

   public abstract ResourceEntry createResource(SelectionTarget selection, Project2 project);

   @Override
   public boolean isRepeatable() {
      return true;
   }

   @Override
   public ItemInfo getItemInfo(ModelObject item, SelectionTarget selection) {
      ItemAdapter adapter = this.getItemAdapter(item, selection);
      // Null when the item offers no ItemAdapter.
      return adapter != null?adapter.getInfo():null;
   }

   @Override
   public boolean accepts(SelectionTarget selection) {
      return true;
   }

   @Override
   public ItemAdapter getItemAdapter(ModelObject item, SelectionTarget selection) {
      // Looks the adapter up on the item itself; the selection plays no part here.
      return (ItemAdapter)item.getAdapter(ItemAdapter.class);
   }

   @Override
   public final void apply(List items, AbstractChainedDevice device) {
      // No shape is passed, and the value is that of the item with the smallest getValueOf: items
      // valued 3, 1 and 2 give 1. Because this method is final, subclasses hook in through
      // applyToList.
      this.applyToList((CurveShape)null, items, this.getValueOfList(items));
   }

   /**
    * Empty by default; subclasses override it to act on the items with the value that apply
    * computed.
    */
   public void applyToList(CurveShape shape, List items, double value) {
   }

   @Override
   public final void preview(List items, AbstractChainedDevice device) {
      // Same path as apply, routed to previewList instead.
      this.previewList((CurveShape)null, items, this.getValueOfList(items));
   }

   public void previewList(CurveShape shape, List items, double value) {
   }

   @Override
   public final void applySelection(List items, SelectionTarget selection) {
      assert AssertUtil.check(selection != null);

      assert AssertUtil.check(selection instanceof CurveShape);

      // The selection must be a CurveShape, and its start and end become the range handed to
      // applyRange together with the shape.
      CurveShape shape = (CurveShape)selection;
      this.applyRange(items, shape.getStart(), shape.getEnd(), selection instanceof CurveShape?(CurveShape)selection:null);
   }

   public void applyRange(List items, double start, double end, CurveShape shape) {
      assert AssertUtil.check(this.canApply((Collection)items, (SelectionTarget)shape));

      assert AssertUtil.check(false);

   }

   @Override
   public InsertionPoint2 findInsertionPoint(ModelObject item, SelectionTarget selection, boolean snap) {
      assert AssertUtil.verify(item != null);

      assert AssertUtil.verify(selection != null);

      // With an edit action, the insertion point comes from the resolved target and the shape's
      // start, end and context; without one, the superclass decides.
      CurveShape shape = (CurveShape)selection;
      AbstractClipEditAction editAction = this.getEditAction();
      return editAction != null?editAction.getDescriptionFor(this.resolveTarget(item), shape.getStart(), shape.getEnd(), snap, shape.getActionContext()):super.findInsertionPoint(item, selection, snap);
   }

   public abstract double getValueOf(ModelObject item);

   public abstract double getRawValueOf(ModelObject item);

   /**
    * Raw value minus value: an item with raw value 10 and value 4 has a span of 6.
    */
   public double getSpan(ModelObject item) {
      return this.getRawValueOf(item) - this.getValueOf(item);
   }

   /**
    * Off by default, so getItemEndValue uses the item's raw value; a subclass returning true makes
    * it use the linked item's value whenever getLinkedItem finds one.
    */
   public boolean usesLinkedItem() {
      return false;
   }

   /**
    * Chooses the item with the largest raw value among the items, then takes that item's end
    * value.
    */
   public double getEndValue(Collection items, ActionContext context) {
      return this.getItemEndValue(this.findBestItem(items), context);
   }

   public double getItemEndValue(ModelObject item, ActionContext context) {
      if(this.usesLinkedItem()) {
         ModelObject linked = this.getLinkedItem(item);
         if(linked != null) {
            return this.getValueOf(linked);
         }
      }

      // Reached when linking is off or getLinkedItem returns null.
      return this.getRawValueOf(item);
   }

   /**
    * Keeps the item with the smallest getValueOf. The strict comparison means the first of several
    * tied items wins, and an item whose value is not below Double.MAX_VALUE, such as NaN or
    * positive infinity, is never picked. An empty collection gives null.
    */
   public ModelObject findMinItem(Collection items) {
      // Starts at Double.MAX_VALUE, so the first finite value replaces it.
      double min = 1.7976931348623157E308D;
      ModelObject result = null;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ModelObject item = (ModelObject)iterator.next();
         double value = this.getValueOf(item);
         if(value < min) {
            min = value;
            result = item;
         }
      }

      return result;
   }

   public double getValueOfList(Collection items) {
      // For an empty collection, findMinItem yields null and that null is what getValueOf
      // receives.
      return this.getValueOf(this.findMinItem(items));
   }

   /**
    * The most negative finite double.
    */
   public double getMinimumValue() {
      return -1.7976931348623157E308D;
   }

   /**
    * Mirror of findMinItem over getRawValueOf: it starts from the most negative finite double,
    * keeps the first item with the largest raw value, and gives null for an empty collection.
    */
   public ModelObject findBestItem(Collection items) {
      double max = -1.7976931348623157E308D;
      ModelObject result = null;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ModelObject item = (ModelObject)iterator.next();
         double value = this.getRawValueOf(item);
         if(value > max) {
            max = value;
            result = item;
         }
      }

      return result;
   }

   public double getMaxRawValue(Collection items) {
      return this.getRawValueOf(this.findBestItem(items));
   }

   public String getQuantizeName(Collection items) {
      // Joins the localized quantize label and the item description with one space.
      return Strings.get("action.quantize.name") + " " + this.describeItems(items);
   }

   public String getLegatoName(Collection items) {
      return Strings.get("action.legato.name");
   }

   public String getFixedLengthName(Collection items) {
      return Strings.get("action.fixed_length.name");
   }

   @Override
   public String getToggleMuteName(Collection items) {
      // Localized prefix, item description and localized suffix, joined by single spaces.
      return Strings.get("action.Toggle Mute.prefix") + " " + this.describeItems(items) + " " + Strings.get("action.Toggle Mute.suffix");
   }

   public boolean supportsPreview() {
      return false;
   }

   protected boolean canInsert(CurveShape shape, AbstractPlayableClip clip, int index) {
      return false;
   }

   protected boolean canRemove(CurveShape shape, AbstractPlayableClip clip, int index) {
      return false;
   }

   /**
    * Delegates to isMoveAllowed, so a subclass can override either one.
    */
   public boolean canMove(Collection items, double offset) {
      return this.isMoveAllowed(items, offset);
   }

   public boolean isMoveAllowed(Collection items, double offset) {
      double minValue = this.getValueOfList(items);
      // Allows an offset only if the smallest value plus the offset stays at or above zero: with a
      // smallest value of 4, an offset of -4 passes and -5 fails.
      return offset >= -1.0D * minValue;
   }

   public boolean canResize(Collection items, double start, double end) {
      return false;
   }

   public abstract void move(Collection items, double offset);

   public abstract void moveTo(Collection items, ModelObject anchor, Project2 project);

   public abstract void commit(Project2 project);

   public abstract void cancel();

   public abstract void nudge(double amount, Project2 project);

   public abstract void alignTo(Collection items, ModelObject anchor, boolean snap);

   public abstract void beginEdit();

   public abstract void endEdit();

   public abstract void setStep(double step);

   public abstract void moveStart(List items, double value, ActionContext context);

   public abstract void moveEnd(List items, double value, ActionContext context);

   public abstract void duplicate(Collection items);

   public abstract void resetState();

   public abstract void refresh();

   public abstract void setScale(double scale);

   @Override
   public boolean hasItems(Collection items, ActionContext context) {
      // Only emptiness counts; the context is not consulted.
      return !items.isEmpty();
   }

   public abstract void dragStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void dragEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void resizeStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void resizeEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void slideStart(List items, ModelObject anchor, double value, CurveShape shape);

   public abstract void slideEnd(List items, ModelObject anchor, double value, CurveShape shape);

   public abstract void stretchStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void stretchEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape);

   public abstract void splitAt(List items, ModelObject anchor, double value, CurveShape shape);

   protected abstract void trimAt(List items, ModelObject anchor, double value, CurveShape shape);

   public abstract void copyTo(Collection items, ModelObject anchor, CurveShape shape);

   public abstract void copyToLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked);

   public abstract void moveItemsTo(Collection items, ModelObject anchor, CurveShape shape);

   public abstract void moveItemsToLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked);

   public abstract void insertAt(Collection items, ModelObject anchor, CurveShape shape);

   public abstract void insertAtLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked);

   public boolean isLocked() {
      return false;
   }

   /**
    * Merging, splitting, locking and the drop and removal checks below all refuse by default;
    * subclasses override the ones they support.
    */
   public boolean canMerge(Collection items) {
      return false;
   }

   public boolean canSplit(Collection items) {
      return false;
   }

   public void merge(Collection items) {
   }

   public void split(Collection items) {
   }

   @Override
   public boolean isActive() {
      return false;
   }

   public void clearSelection(Collection items) {
   }

   public void onProjectMoved(Project2 project, double value, CurveShape shape) {
   }

   public void onProjectScaled(Project2 project, double value, CurveShape shape) {
   }

   public void onItemsMoved(Collection items, double value, CurveShape shape) {
   }

   public void onItemsScaled(Collection items, double value, CurveShape shape) {
   }

   public abstract AbstractClipEditAction getEditAction();

   public abstract ModelObject getLinkedItem(ModelObject item);

   public void setPreviewEnabled(boolean enabled) {
   }

   public abstract boolean isEnabled();

   public boolean canDropClip(CurveShape shape, AbstractPlayableClip clip) {
      return false;
   }

   public boolean canDropParameter(CurveShape shape, PercentValueParameter parameter) {
      return false;
   }

   public boolean canDropMarker(CurveShape shape, BeatMarker marker) {
      return false;
   }

   public boolean canDropBreakpoint(CurveShape shape, Breakpoint2 breakpoint) {
      return false;
   }

   public boolean canRemoveBreakpoint(CurveShape shape, Breakpoint2 breakpoint) {
      return false;
   }

   @Override
   public ResourceHandle createResourceHandle(SelectionTarget selection, Project2 project) {
      // Bridges the interface method to the abstract createResource, so subclasses implement only
      // that one.
      return this.createResource(selection, project);
   }

}
