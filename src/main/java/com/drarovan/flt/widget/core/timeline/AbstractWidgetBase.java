/*
 * Answers each accessor from one of two sources. copyModel() duplicates this object through a new
 * DuplicationSession on every call. getDefaultState() returns the shared
 * CompingTargetSequenceWidget singleton. Getters therefore hand out either a fresh duplicate or
 * the same instance to every caller, and nothing is cached between calls.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.SequenceModel;

public abstract class AbstractWidgetBase extends WidgetNode implements Copyable {

   protected AbstractWidgetBase() {
   }

   protected final void emptyHook() {
   }

   public <T> T copyModel() {
      // This must be a WidgetModel, or the cast throws ClassCastException. The generic result is
      // unchecked, so a wrong target type fails only at the caller's assignment or return.
      return (T) new DuplicationSession().duplicate((WidgetModel) this);
   }

   public CompingTargetSequenceWidget getDefaultState() {
      // Returns the same instance for every widget and every call, so changes made through it are
      // seen by all callers.
      return CompingTargetSequenceWidget.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException {
      // Adds no checks of its own beyond the base class's.
      super.validate();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getDefaultState();
   }

   /**
    * Each copy-backed accessor starts a new duplication, so repeated calls repeat the duplication
    * work.
    */
   @Override
   public Res getResource() {
      return this.copyModel();
   }

   @Override
   public MarkerSpec getMarker() {
      return this.getDefaultState();
   }

   @Override
   public WidgetNode getWidgetNode() {
      return this.copyModel();
   }

   @Override
   public CollectionAccessor getAccessor() {
      return this.getDefaultState();
   }

   @Override
   public RegionTool getRegionTool() {
      return this.copyModel();
   }

   @Override
   public FocusHandle getIsEnabled() {
      return this.getDefaultState();
   }

   @Override
   public FocusState getFocusState() {
      return this.copyModel();
   }

   @Override
   public Opacity getOpacitySpec() {
      return this.getDefaultState();
   }

   @Override
   public BackgroundSpec getBackgroundColor() {
      return this.copyModel();
   }

   @Override
   public TooltipSpec getTooltipText() {
      return this.getDefaultState();
   }

   @Override
   public AbstractNoteTimelineWidget getNoteTimelineWidget() {
      return this.copyModel();
   }

   @Override
   public SequenceModel getSequenceModel() {
      return this.getDefaultState();
   }

   @Override
   public NoteModel getNoteModel() {
      return this.copyModel();
   }

   @Override
   public SelectionHost getSelection() {
      return this.getDefaultState();
   }

   @Override
   public TimelineWidget getParentWidget() {
      return this.copyModel();
   }

   @Override
   public ItemList getItems() {
      return this.getDefaultState();
   }

   @Override
   public AbstractTimelineWidget getRenderer() {
      return this.copyModel();
   }

   @Override
   public LayerList getLayers() {
      return this.getDefaultState();
   }

   @Override
   public BackgroundPainter getPainter() {
      return this.copyModel();
   }

   @Override
   public BaseItemType getHost() {
      return this.getDefaultState();
   }

   @Override
   public BaseItem getBaseItem() {
      return this.copyModel();
   }

   @Override
   public CellWidgetBase getDetail() {
      return this.getDefaultState();
   }

   @Override
   public ItemAccess getItemAccess() {
      return this.copyModel();
   }

   @Override
   public WidgetSpec getSpec() {
      return this.getDefaultState();
   }

   @Override
   public Target getFrame() {
      return this.copyModel();
   }

   @Override
   public AbstractSpec getLinkSpec() {
      return this.getDefaultState();
   }

   @Override
   public ItemLink getLink() {
      return this.copyModel();
   }

   @Override
   public ModelObject getModel() {
      return this.copyModel();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getDefaultState();
   }

   @Override
   public Object clone() {
      // Goes through copyModel instead of Object.clone, so no CloneNotSupportedException arises
      // here.
      return this.copyModel();
   }
}
