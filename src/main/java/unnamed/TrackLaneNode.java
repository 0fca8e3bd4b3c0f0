package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A lane of a timeline track, placed by its group and key. The track counts the clip lane nodes
 * that refer to it and drops the lane when no reference is left.
 */
public abstract class TrackLaneNode implements ChildNode {
   private TimelineTrack2 track;
   private int group;
   private int key;
   private int refCount;
   private boolean active;
   private boolean retained;
   private boolean created;
   private CoreObject parent;
   private ListSetting parentList;
   private ContainerNode containerNode;

   protected TrackLaneNode() {
   }

   protected final void initialize(final TimelineTrack2 track, final int group, final int key) {
      this.track = track;
      this.group = group;
      this.key = key;
   }

   /** A new lane holds no reference, is inactive and not retained. */
   protected void applyDefaults() {
      this.refCount = 0;
      this.active = false;
      this.retained = false;
   }

   protected void completeCreation() {
      this.created = true;
   }

   public boolean checkInvariants() {
      return this.created && this.track != null && this.refCount >= 0;
   }

   public boolean supportsEditing() {
      return true;
   }

   public TimelineTrack2 getTrack() {
      return this.track;
   }

   @Override
   public int getGroup() {
      return this.group;
   }

   @Override
   public int getKey() {
      return this.key;
   }

   /** Counts one more clip lane node referring to this lane. */
   @Override
   public void reset() {
      ++this.refCount;
   }

   /** Drops one reference; the track removes the lane once none is left. */
   @Override
   public void detach() {
      if (this.refCount > 0) {
         --this.refCount;
      }
   }

   @Override
   public int getRefCount() {
      return this.refCount;
   }

   @Override
   public void attachTo(final ContainerNode containerNode) {
      this.containerNode = containerNode;
   }

   public ContainerNode getContainerNode() {
      return this.containerNode;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(final boolean active) {
      this.active = active;
   }

   public boolean isRetained() {
      return this.retained;
   }

   public void setRetained(final boolean retained) {
      this.retained = retained;
   }

   public CoreObject getParent() {
      return this.parent;
   }

   public void setParent(final ListSetting list, final CoreObject coreObject) {
      this.parentList = list;
      this.parent = coreObject;
   }

   public ListSetting getParentList() {
      return this.parentList;
   }
}
