package com.drarovan.ramona.core;

import unnamed.ClipSettings;
import unnamed.ViewState;

/**
 * A reference to a parameter: a member of an object, or a parameter found by its path below an
 * owner, whose values lie in a range. A clip content's viewport is one (AbstractCompositeView).
 */
public class ParamRef<P> extends PropertyReference implements ViewState, unnamed.StateModel {
   private final ClipSettings range;

   public ParamRef(final Object owner, final Object member) {
      this(owner, member, null);
   }

   private ParamRef(final Object owner, final Object member, final ClipSettings range) {
      super(owner, member);
      this.range = range;
   }

   /**
    * Runs the job at the end of the current event through the owner's event thread. Where the owner
    * has none, an inline job runs at once and any other is not run; says whether the job ran or was
    * handed on.
    */
   public boolean runLater(final boolean inline, final Runnable job) {
      if (getOwner() instanceof HierarchyNode) {
         final HierarchyNode owner = (HierarchyNode) getOwner();
         if (!inline) {
            return owner.tryRunAtEndOfEvent(job);
         }
         owner.runAtEndOfEventOrNow(job);
         return true;
      }
      if (inline) {
         job.run();
      }
      return inline;
   }

   /** The track the owner lies in (a device's owner track); null when the owner is no device. */
   public unnamed.ChannelTrack getTrack() {
      return getOwner() instanceof com.drarovan.flt.document.core.master.device.Device2
            ? ((com.drarovan.flt.document.core.master.device.Device2) getOwner()).getOwnerTrack() : null;
   }

   /** The parameter at the path below the owner. */
   public static ParamRef create(final Object owner, final String path, final ClipSettings range) {
      return new ParamRef(owner, path, range);
   }

   /**
    * The parameter the reference leads to: the object at the path below the owner, or the value the
    * owner keeps for the member; null when the path leads nowhere.
    */
   @SuppressWarnings("unchecked")
   public P getParameter() {
      if (getMember() instanceof String) {
         return getOwner() instanceof ModelObject ? (P) ((ModelObject) getOwner()).resolve((String) getMember()) : null;
      }
      return (P) getValue();
   }

   /** The path from the given object down to the parameter; null when the parameter is not below it. */
   public String pathTo(final Object from) {
      final Object parameter = getParameter();
      if (!(from instanceof ModelObject) || !(parameter instanceof ModelObject)) {
         return null;
      }
      return ((ModelObject) from).getPathTo((ModelObject) parameter, true);
   }

   /** Whether the parameter is the given object or lies below it. */
   public boolean contains(final Resource target) {
      final Object parameter = getParameter();
      return parameter != null && (parameter == target
         || target instanceof ModelObject && parameter instanceof ModelObject && ((ModelObject) target).contains((ModelObject) parameter));
   }

   /** The range of the values; null when the member's own range applies. */
   public ClipSettings getRange() {
      return this.range;
   }
}
