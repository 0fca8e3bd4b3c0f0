/*
 * Keeps a timeline node's start and end, either stored or computed from its children, and keeps
 * parents in step as children move. While a flag is false and canComputeExtent allows, getStart or
 * getEnd computes the extent from the children on every call; updateStart and updateEnd, queued on
 * attach or after a reset, set the flag and store the computed value. A child's start or end
 * change calls its parent's childStartReset or childEndMoved, which extend the parent or queue a
 * recomputation. Times cross between child and parent through mapToGlobal and mapToLocal, and
 * range clears and shifts walk down the children the same way.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Subclasses supply forEachChild; the base version visits nothing, so a node without an override
 * computes both start and end as 0.
 */
public abstract class TimedContainer extends TimedObject implements ViewBase
{
    @Override
    public PathConnector getPathConnector() {
        return (PathConnector)this.findAncestorOfType(PathConnector.class);
    }
    @Override
    public ViewBase getParentTimeline() {
        return this.getParent();
    }
    @Override
    public ObjectTarget getRootNode() {
        return this.findRootTarget();
    }
    /**
     * True once updateStart has stored the start computed from the children, which getStart then
     * reads through super.getStart; false means getStart recomputes on each call. resetStart
     * clears it.
     */
    protected boolean startFromChildren;
    /**
     * The end counterpart, set by updateEnd and cleared by resetEnd.
     */
    protected boolean endFromChildren;
    /** The node's transpose: a held number the events it is told of set (0 until one does). */
    private final DoubleParameterValue transpose = new DoubleParameterValue(0.0);
    /** The node's resource value: a held number the events it is told of set. */
    private final DoubleParameterValue resourceParameter = new DoubleParameterValue(0.0);

    /** What registered itself with the node, by the field it registered under (register). */
    private final java.util.Map<Object, List<ModelObject>> registered = new java.util.HashMap<>();

    protected TimedContainer() {
    }

    /** Adds the object to those registered under the field, recording the insert as a child insert. */
    public void register(final Object field, final ModelObject object) {
        // The insert is recorded at the current size, the index the object is about to take, so
        // recording must come before the add: with two objects already under the field, the third
        // is recorded at index 2.
        final List<ModelObject> list = registered.computeIfAbsent(field, key -> new ArrayList<>());
        recordChildInsert(field, this, object, list.size());
        list.add(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getTranspose() {
        // Unchecked cast: the caller's T must be a type DoubleParameterValue fits, or a
        // ClassCastException comes at the caller's assignment.
        return (T) transpose;
    }

    @Override
    public ParameterValue getResourceParameter() {
        return resourceParameter;
    }

    protected final void queueChange(Runnable task) {
        this.enqueue(task);
    }

    @Override
    protected void onAttached(com.drarovan.ramona.core.EventContext context) {
        super.onAttached(context);
        // Deferred to the end of the current event; each update then acts only while its flag is
        // still false and canComputeExtent holds.
        context.runAtEndOfCurrentEvent(() -> {
            this.updateStart();
            this.updateEnd();
        });
    }

    @Override
    protected void onItemChanged(ModelObject item) {
        super.onItemChanged(item);
        // A change to a Project2 clears both flags, queuing a fresh computation of start and end
        // from the children.
        if(item instanceof Project2) {
            this.resetStart();
            this.resetEnd();
        }
    }

    public Project2 findEnclosingProject() {
        return (Project2)this.findAncestorOfType(Project2.class);
    }

    @Deprecated
    public final List getChildren() {
      // Each call builds a new list filled through forEachChild, so adding to or removing from it
      // leaves the node untouched.
      ArrayList list = new ArrayList();
      this.forEachChild(list::add);
      return list;
   }

    protected void forEachChild(Consumer consumer) {
   }

    /**
     * Only ever lowers start to a child value below the current default, and only ever raises end
     * to a child value above the current default.
     */
    protected void updateFromChild(TimedContainer child) {
        assert AssertUtil.check(child != null);
        if(this.startFromChildren) {
            // Compared in global time: the child's start goes through the child's own mapToGlobal
            // first. Example: stored start 4 and a child starting at global 2 sets the start to 2;
            // a child at 6 changes nothing.
            double d = child.mapToGlobal(child.getStart());
            if(d < this.defaultStart) {
                this.setStart(d);
            }
        }

        if(this.endFromChildren) {
            double d = child.mapToGlobal(child.getEnd());
            if(d > this.defaultEnd) {
                this.setEnd(d);
            }
        }
    }

    protected void resetFromChild(TimedContainer child) {
        assert AssertUtil.check(child != null);
        // Recomputes only when the child's start exactly equals the stored start; child.getStart()
        // is compared as returned, without mapping to global.
        if(this.startFromChildren && child.getStart() == this.defaultStart) {
            this.resetStart();
        }

        if(this.endFromChildren && child.getEnd() == this.defaultEnd) {
            this.resetEnd();
        }
    }

    @Override
    public boolean hasAncestor(TimedContainer ancestor) {
        // Walks parents from the nearest TimedContainer upward; the node itself is not counted,
        // and the loop ends at the first node with no TimedContainer ancestor.
        TimedContainer parent = this.getParent();

        while(parent != null) {
            if(parent == ancestor) {
                return true;
            }

            parent = parent.getParent();
        }

        return false;
    }

    /** A timeline node is the model object it shows: listeners on its model watch the node itself. */
    @Override
    public ModelObject getOwnedModel() {
        return this;
    }

    /** The node itself or the nearest object above it of the given class. */
    @Override
    public Object lookup(final Class<?> type) {
        return getAdapter(type);
    }

    @Override
    public boolean isDescendantOf(ViewBase ancestor) {
        // Same walk as hasAncestor, compared against a ViewBase.
        ViewBase parent = this.getParent();

        while(parent != null) {
            if(parent == ancestor) {
                return true;
            }

            parent = parent.getParent();
        }

        return false;
    }

    @Override
    public TimedContainer getParent() {
        // The nearest enclosing TimedContainer, not necessarily the direct owner; null at the top,
        // which ends the walks in hasAncestor, findRootTarget and the change notifications.
        return (TimedContainer)this.findAncestorOfType(TimedContainer.class);
    }

    @Override
    public ObjectTarget findRootTarget() {
        Object node;
        // Climbs to the topmost TimedContainer; the result is null when that node is not an
        // ObjectTarget, even if one lies higher up.
        for (node = this; ((TimedContainer)node).getParent() != null; node = ((TimedContainer)node).getParent()) {
        }
        if ((node instanceof ObjectTarget)) {
            return (ObjectTarget)node;
        }
        return null;
    }

    @Override
    public double mapToGlobal(double time) {
        Object parent = getParent();
        // Mapping happens only under a SettingsTarget parent and never for a TimelineEditorLike
        // node; otherwise the time passes through unchanged.
        if ((parent != null) && ((parent instanceof SettingsTarget)) && (!(this instanceof TimelineEditorLike))) {
            SettingsTarget layer = (SettingsTarget)parent;
            EngineEvents engineEvents = layer.getEngineEvents();
            // A node with its own custom source maps through that source instead of the parent's
            // events.
            if (((this instanceof CustomSourceOwner)) && ((CustomSourceOwner)this).hasCustomSource()) {
                engineEvents = ((CustomSourceOwner)this).getCustomSource();
            }
            RangeParams rangeParams = engineEvents.getRangeParams();
            // The conversion takes the events' curve minimum and duration and the range bounds
            // from getRangeParams.
            return TimeConversion.convertToGlobal(engineEvents.getCurve().getMin(), engineEvents.getDuration(), rangeParams.getMin(), rangeParams.getMax(), time);
        }
        return time;
    }

    @Override
    public double mapToLocal(double time) {
        Object parent = getParent();
        if ((parent != null) && ((parent instanceof SettingsTarget)) && (!(this instanceof TimelineEditorLike))) {
            SettingsTarget layer = (SettingsTarget)parent;
            EngineEvents engineEvents = layer.getEngineEvents();
            if (((this instanceof CustomSourceOwner)) && ((CustomSourceOwner)this).hasCustomSource()) {
                engineEvents = ((CustomSourceOwner)this).getCustomSource();
            }
            RangeParams rangeParams = engineEvents.getRangeParams();
            // Uses getMax as the upper bound, as mapToGlobal does.
            return TimeConversion.convertToLocal(engineEvents.getCurve().getMin(), engineEvents.getDuration(), rangeParams.getMin(), rangeParams.getMax(), time);
        }
        return time;
    }

    /**
     * convertToParent and convertToChild are the same mappings as mapToGlobal and mapToLocal.
     */
    @Override
    public double convertToParent(double time) {
        return mapToGlobal(time);
    }

    @Override
    public double convertToChild(double time) {
        return mapToLocal(time);
    }

    // Until the start is taken from the children, it is computed from them on every call.
    @Override
    public final double getStart()
   {
      return !this.startFromChildren && this.canComputeExtent()?this.computeMinStart():super.getStart();
   }

    @Override
    public final double getEnd()
   {
      return !this.endFromChildren && this.canComputeExtent()?this.computeMaxEnd():super.getEnd();
   }

    /**
     * A subclass can return false to keep getStart, getEnd and the update methods on the stored
     * values.
     */
    protected boolean canComputeExtent()
   {
      return true;
   }

    protected double computeMinStart()
   {
      // Starts at Double.MAX_VALUE and keeps the least mapped child start: children at global 3
      // and 1 give 1. If no child is visited the sentinel remains and 0 is returned.
      double[] d = new double[]{Double.MAX_VALUE};
      // The one-element array lets the lambda update the running minimum, since a captured local
      // must be effectively final.
      this.forEachChild((Consumer<TimedContainer>)( (child) -> d[0] = Math.min(d[0], child.mapToGlobal(child.getStart()))));
      return d[0] == Double.MAX_VALUE?0.0D:d[0];
   }

    protected double computeMaxEnd()
   {
      // Starts at -Double.MAX_VALUE, not Double.MIN_VALUE (the smallest positive double), so
      // children ending at negative times still count; no children gives 0.
      double[] d = new double[] { -Double.MAX_VALUE };
      this.forEachChild((Consumer<TimedContainer>)( (child) -> d[0] = Math.max(d[0], child.mapToGlobal(child.getEnd()))));
      return d[0] == -Double.MAX_VALUE?0.0D:d[0];
   }

    /**
     * Moves a child to the time (global), kept at or before the limit unless that is NaN; with
     * keepLength its end moves along so that its length stays.
     */
    public void moveObject(final TimedObject object, final double time, final boolean keepLength, final double limit)
   {
      // Example: time 10 with limit 8 moves to 8; a NaN limit leaves 10.
      final double target = Double.isNaN(limit)?time:Math.min(time, limit);
      // Taken before setStart, so it is the object's length before the move.
      final double length = object.getEnd() - object.getStart();
      // The target is global time and is converted through the moved object's own mapToLocal.
      final double start = object.mapToLocal(target);
      object.setStart(start);
      if(keepLength) {
         // Example: new start 5 and length 3 give end 8.
         object.setEnd(start + length);
      }
   }

    public void resetStart()
   {
      // Acts only when a start was stored; clearing the flag makes getStart compute live until the
      // queued updateStart stores a fresh value.
      if(this.startFromChildren) {
         this.startFromChildren = false;
         this.enqueue(this::updateStart);
      }

   }

    public void resetEnd()
   {
      if(this.endFromChildren) {
         this.endFromChildren = false;
         this.enqueue(this::updateEnd);
      }

   }

    private void updateStart()
   {
      // Skips when a value is already stored or the extent cannot be computed, so two queued
      // updates store only once.
      if(!this.startFromChildren && this.canComputeExtent()) {
         this.startFromChildren = true;
         // The flag is set before applyStart, so any getStart read during applyStart goes to the
         // stored value rather than recomputing.
         this.applyStart(this.computeMinStart());
      }

   }

    private void updateEnd()
   {
      if(!this.endFromChildren && this.canComputeExtent()) {
         this.endFromChildren = true;
         this.applyEnd(this.computeMaxEnd());
      }

   }

    @Override
    protected void onStartChanged(double d)
   {
      super.onStartChanged(d);
      // Each start change is reported to the nearest TimedContainer ancestor, which may in turn
      // change its own start.
      TimedContainer parent = this.getParent();
      if(parent != null) {
         parent.childStartReset(this, d);
      }

   }

    @Override
    protected void onEndChanged(double d)
   {
      super.onEndChanged(d);
      TimedContainer parent = this.getParent();
      if(parent != null) {
         parent.childEndMoved(this, d);
      }

   }

   /**
    * d is the value passed to onEndChanged. Example: stored end 10 and a child end mapping to 12
    * sets the end to 12; a child end mapping to 7 while d maps to 10 queues a recomputation
    * through resetEnd.
    */
   protected void childEndMoved(TimedContainer child, double d)
   {
      assert AssertUtil.check(child != null);

      assert AssertUtil.check(child.getParent() == this);

      // Builds the child list through getChildren on every call, only while assertions are on.
      assert AssertUtil.check(this.getChildren().contains(child));

      if(this.endFromChildren) {
         double childEnd = child.mapToGlobal(child.getEnd());
         if(childEnd > this.defaultEnd) {
            this.setEnd(childEnd);
         } else if(child.mapToGlobal(d) == this.defaultEnd) {
            this.resetEnd();
         }
      }

   }

    /**
     * Start counterpart of childEndMoved: a child starting before the stored start pulls it
     * earlier; otherwise an exact match between the mapped d and the stored start queues a
     * recomputation.
     */
    protected void childStartReset(TimedContainer child, double d)
   {
      assert AssertUtil.verify(child != null);

      assert AssertUtil.verify(child.getParent() == this);

      assert AssertUtil.verify(this.getChildren().contains(child));

      if(this.startFromChildren) {
         double childStart = child.mapToGlobal(child.getStart());
         if(childStart < this.defaultStart) {
            this.setStart(childStart);
         } else if(child.mapToGlobal(d) == this.defaultStart) {
            this.resetStart();
         }
      }

   }

    @Override
    protected void clearRange(double localOldStart, double localOldEnd)
   {
      // Opens an action labelled "Clear Time Range", paired with finishUpdate once the children
      // are done.
      this.beginAction("Clear Time Range");
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         // Every child must be a TimedContainer, or the cast throws.
         TimedContainer child = (TimedContainer)iterator.next();
         // Each child gets the start mapped into its own time and the same length. Example: range
         // 2 to 5 with a child mapping 2 to 0 clears 0 to 3 there.
         double childStart = child.mapToLocal(localOldStart);
         double childEnd = childStart + (localOldEnd - localOldStart);
         child.clearRange(childStart, childEnd);
      }

      this.finishUpdate();
   }

    @Override
    public void shiftRange(double localOldStart, double localOldEnd, double localNewStart, double referenceStart, double localShiftStart, Object context)
   {
      // The context object is cast to Context; another type throws ClassCastException.
      this.shiftChildren(localOldStart, localOldEnd, localNewStart, referenceStart, localShiftStart, (Context)context);
   }

    protected void shiftChildren(double localOldStart, double localOldEnd, double localNewStart, double referenceStart, double localShiftStart, Context context)
   {
      Breakpoint3 keys = (Breakpoint3)this.findAncestorOfType(Breakpoint3.class);
      // A Breakpoint3 ancestor that is not enabled stops the shift for this node and, since the
      // recursion runs through here, for everything below it.
      if(keys != null && !keys.isEnabled()) {
         return;
      }

      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         TimedContainer child = (TimedContainer)iterator.next();
         double childNewStart = child.mapToLocal(localNewStart);
         // The offset is what the child's mapToLocal adds to the new start, and the same offset
         // moves every other bound. Example: new start 4 mapping to 1 gives offset -3, so old
         // range 6 to 9 becomes 3 to 6.
         double childOffset = childNewStart - localNewStart;
         this.shiftChild(child, localOldStart + childOffset, localOldEnd + childOffset, childNewStart, referenceStart + childOffset, localShiftStart + childOffset, context);
      }

   }

    /**
     * Override point for one child; the base version recurses into the child's shiftChildren.
     */
    protected void shiftChild(TimedContainer child, double localOldStart, double localOldEnd, double localNewStart, double referenceStart, double localShiftStart, Context context)
   {
      child.shiftChildren(localOldStart, localOldEnd, localNewStart, referenceStart, localShiftStart, context);
   }

    @Override
    public void checkInvariants() throws InvariantFailedException
   {
      // With an owner both flags must be set, and any stored start or end must equal what the
      // children give now; all of these run only with assertions on.
      assert AssertUtil.check(this.getOwner() != null?this.endFromChildren:true);

      assert AssertUtil.check(this.getOwner() != null?this.startFromChildren:true);

      assert AssertUtil.check(this.endFromChildren?this.defaultEnd == this.computeMaxEnd():true);

      assert AssertUtil.verify(this.startFromChildren?this.defaultStart == this.computeMinStart():true);

      super.checkInvariants();
   }
}
