/*
 * Funnels every copying override (duplicateResource, copyPointBuffer, duplicateModelObject and
 * clone) into copy(), which duplicates this object through a new DuplicationSession, while
 * getItemDescriptor, getStateHolder and getItemFactory all return the EmptyState singleton.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Duplicable;

public abstract class AbstractTimelineNode2 extends PointBuffer implements Duplicable {
   protected AbstractTimelineNode2() {
   }

   protected final void noOp() {
   }

   public TimelineNodeCopy copy() {
      // Both casts require the runtime object to be a TimelineNodeCopy, or a ClassCastException is
      // thrown; each call starts its own fresh session.
      return (TimelineNodeCopy)(new DuplicationSession()).duplicate((TimelineNodeCopy)this);
   }

   public EmptyState getEmptyState() {
      return EmptyState.INSTANCE;
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getEmptyState();
   }

   @Override
   public Res duplicateResource() {
      return this.copy();
   }

   @Override
   public StateHolder getStateHolder() {
      return this.getEmptyState();
   }

   @Override
   public PointBuffer copyPointBuffer() {
      return this.copy();
   }

   @Override
   public ModelObject duplicateModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getEmptyState();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
