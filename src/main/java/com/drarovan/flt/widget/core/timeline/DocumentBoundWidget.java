/*
 * A timeline widget bound to a track group document. setDocument stores the document, completeInit
 * reports it to subclasses through onDocumentAttached, and dispose reports onDocumentDetached and
 * then clears the field. initWidget records the group timeline, timebase, grid and flags, then
 * either attaches the given timeline or sets a null clip slot ref. Every descriptor getter returns
 * the shared ArrangementTimelineDescriptor, and every copy method, clone included, goes through
 * createCopy. Expressions see a track_group value that wraps this widget.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import unnamed.AbstractSpec;
import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.CursorFollowAware;
import unnamed.IDocumentBoundWidget;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.ViewBase;
import unnamed.WidgetSpec;

public abstract class DocumentBoundWidget extends AbstractTimelineWidget2 implements IDocumentBoundWidget
{
   protected TrackGroup2 document2;
   /** What initWidget set the widget up with. */
   protected unnamed.ClipTimeline groupTimeline;
   protected unnamed.ScalarParameter timebaseParameter;
   protected unnamed.TimeGrid timeGrid;
   protected boolean focusedTimeline;
   protected Object controller;
   protected boolean detailTimeline;

   protected DocumentBoundWidget()
   {
   }

   /**
    * Sets the widget up over the group's timeline model and the timeline it shows, which becomes its
    * clip slot: given one, the widget is attached to it on the timebase and grid, editable, and
    * resizable where it is a detail timeline.
    */
   protected void initWidget(final unnamed.ClipTimeline groupTimeline, final unnamed.Timeline timeline,
                             final unnamed.ScalarParameter timebase, final unnamed.TimeGrid grid,
                             final boolean focused, final Object controller, final boolean detail)
   {
      // Base timeline initialization runs first, and all fields are stored before attach is
      // called.
      initTimelineWidget();
      this.groupTimeline = groupTimeline;
      this.timebaseParameter = timebase;
      this.timeGrid = grid;
      this.focusedTimeline = focused;
      this.controller = controller;
      this.detailTimeline = detail;
      if ( timeline != null ) {
         // Passes null as the first argument and false as the sixth; the focused and detail flags
         // are passed through unchanged.
         attach(null, timeline, timebase, grid, focused, false, detail);
      }
      else {
         // Reached only when timeline is null, so the clip slot ref is set to null.
         setClipSlotRef(timeline);
      }
   }

   /** The timeline model the widget shows: the model it was given. */
   @Override
   public unnamed.TimelineModel getModel()
   {
      return super.getModel();
   }

   /**
    * Only stores the document; subclasses are notified later, in completeInit, so call this before
    * completeInit for onDocumentAttached to fire.
    */
   protected final void setDocument(final TrackGroup2 doc)
   {
      assert Assertions.check(doc != null);

      document2 = doc;
   }

   @Override
   public void completeInit()
   {
      super.completeInit();

      // Without a document, no attach callback fires.
      if ( document2 != null ) {
         onDocumentAttached(document2);
      }
   }

   @Override
   public void dispose()
   {
      // A second dispose fails this assertion when assertions are enabled.
      assert Assertions.check(!isDisposed());

      // Detach is reported before the base dispose, while the widget is intact; nulling the field
      // leaves refreshLength returning null afterwards.
      if ( document2 != null ) {
         onDocumentDetached(document2);
         document2 = null;
      }

      super.dispose();
   }

   public ArrangementTimelineDescriptor getDescriptor()
   {
      return ArrangementTimelineDescriptor.INSTANCE;
   }

   public CursorFollowAware getOwnerWidget()
   {
      return (CursorFollowAware)super.getOwner();
   }

   /**
    * Duplicates through a new DuplicationSession; the cast of this throws ClassCastException in
    * any subclass that is not an ArrangementTimeline.
    */
   public ArrangementTimeline createCopy()
   {
      return (ArrangementTimeline)new DuplicationSession().duplicate((ArrangementTimeline)this);
   }

   /**
    * Changes nothing and only returns the bound document, which is null before setDocument and
    * after dispose.
    */
   public TrackGroup2 refreshLength()
   {
      return document2;
   }

   /**
    * The widget must be attached; the value wraps the widget itself together with the descriptor's
    * track group descriptor.
    */
   public ResParameter createTrackGroupValue()
   {
      assert isAttached();

      return new ResParameter(this, getDescriptor().getTrackGroupDescriptor());
   }

   @Override
   protected void populateScope(final EvaluationContext object_builder)
   {
      super.populateScope(object_builder);

      // Defined after the inherited scope entries are populated.
      object_builder.define("track_group", createTrackGroupValue());
   }

   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      super.checkInvariants();
      // A widget that is showing must have a document bound.
      assert Assertions.check(isShowing() ? refreshLength() != null : true);
   }

   /**
    * Subclass hooks: the base versions only assert a non-null document.
    */
   protected void onDocumentAttached(final TrackGroup2 document2)
   {
      assert document2 != null;
   }

   protected void onDocumentDetached(final TrackGroup2 doc2)
   {
      assert doc2 != null;
   }

   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getDescriptor();
   }

   public ViewBase getOwnerModel()
   {
      return getOwnerWidget();
   }

   @Override
   public Res copyRes()
   {
      return createCopy();
   }

   public TimelineItemDescriptor getTimelineItemDescriptor()
   {
      return getDescriptor();
   }

   public AbstractTimelineWidget2 copyTimelineItem()
   {
      return createCopy();
   }

   public TimelineElementDescriptor getElementDescriptor()
   {
      return getDescriptor();
   }

   public BackgroundPainter copyBackgroundPainter()
   {
      return createCopy();
   }

   @Override
   public BaseItemType getBaseItemType()
   {
      return getDescriptor();
   }

   @Override
   public BaseItem copyBaseItem()
   {
      return createCopy();
   }

   public CellWidgetBase getCellWidgetDescriptor()
   {
      return getDescriptor();
   }

   @Override
   public ItemAccess copyItemAccess()
   {
      return createCopy();
   }

   @Override
   public WidgetSpec getWidgetSpec()
   {
      return getDescriptor();
   }

   @Override
   public Target copyTarget()
   {
      return createCopy();
   }

   @Override
   public AbstractSpec getAbstractSpec()
   {
      return getDescriptor();
   }

   @Override
   public ItemLink copyItemLink()
   {
      return createCopy();
   }

   @Override
   public ModelObject copyModelObject()
   {
      return createCopy();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getDescriptor();
   }

   @Override
   public Object clone()
   {
      return createCopy();
   }

    protected abstract boolean isArrangerTimeline();

    public abstract void onResourceChanged();

    protected abstract ToolController createToolController();
}
