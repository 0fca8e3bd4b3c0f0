/*
 * Keeps an optional pending ClipContent that is attached when initialization completes and
 * detached and dropped on detach. It also caches an expression evaluator, which is built on first
 * request, bound to a "note_sequence" view, and discarded on clear. Each accessor override returns
 * either getNoteModel() or getSequenceModel(). Since getSequenceModel() throws here, the
 * sequence-backed accessors, createSequenceView and evaluator configuration work only in
 * subclasses that override it. validate() requires a pending state whenever the widget is active.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ChoiceValue;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.ExpressionValue;

import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ClipContent;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.SequenceListener;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.SequenceModel;
import unnamed.NoteModel;

public abstract class AbstractNoteSequenceWidget extends TimelineWidget implements SequenceListener {

   /**
    * Set through setPendingState. completeInit attaches it only when it is non-null, and onDetach
    * detaches it and nulls it. validate expects it to be non-null while the widget is active.
    */
   protected ClipContent pendingState;
   /**
    * Null until getExpressionEvaluator first runs, and null again after onClear, which makes the
    * next request build a new one.
    */
   private ExpressionValue expressionEvaluator;

   protected AbstractNoteSequenceWidget() {
      this.pendingState = null;
   }

   protected final void setPendingState(final ClipContent ns) {
      this.pendingState = ns;
   }

   @Override
   public void completeInit() {
      super.completeInit();
      // If no pending state was set before completeInit, nothing is attached here. A later
      // setPendingState only stores the value and is not attached by this method.
      if (this.pendingState != null) {
         this.attachState(this.pendingState);
      }
   }

   @Override
   public void onDetach() {
      assert Assertions.check(!this.isDisposed());
      if (this.pendingState != null) {
         this.detachState(this.pendingState);
         // Nulling after detaching keeps a second onDetach from detaching the same state again.
         this.pendingState = null;
      }
      super.onDetach();
   }

   public abstract NoteModel getNoteModel();

   public SequenceModel getSequenceModel() {
      // Subclasses must override this before createSequenceView, getDescriptor, getItems or the
      // other sequence-backed accessors can return a value.
      throw new IllegalStateException();
   }

   protected void attachState(final ClipContent ns) {
      assert ns != null;
   }

   protected void detachState(final ClipContent ns) {
      assert ns != null;
   }

   public ChoiceValue createSequenceView() {
      // The view wraps this widget and the sequence model's change listener, and a new one is
      // built on every call.
      assert this.isAttachedState();
      return new ChoiceValue(this, this.getSequenceModel().getChangeListener());
   }

   public ClipContent getPendingState() {
      return this.pendingState;
   }

   @Override
   public boolean isPendingSupported() {
      return true;
   }

   @Override
   public ExpressionValue getExpressionEvaluator() {
      assert this.isInitialized();
      assert this.isPendingSupported();
      if (this.expressionEvaluator == null) {
         this.expressionEvaluator = this.createEvaluator();
      }
      return this.expressionEvaluator;
   }

   @Override
   protected void onClear() {
      assert this.isPendingSupported();
      super.onClear();
      this.expressionEvaluator = null;
   }

   @Override
   protected void configureEvaluator(final ExpressionValue azq) {
      super.configureEvaluator(azq);
      // Runs after the base configuration and asserts attached state through createSequenceView,
      // so evaluators should only be configured while the widget is attached.
      azq.bind("note_sequence", this.createSequenceView());
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
      // An inactive widget passes whatever its pending state is; an active one must have a pending
      // state.
      assert Assertions.check(this.isActive() ? (this.getPendingState() != null) : true);
   }

   @Override
   public ItemDescriptor getDescriptor() {
      // getDescriptor, getSelection, getItems, getLayers, getHost, getDetail, getSpec, getLinkSpec
      // and getFactory return the sequence model. The other accessors below, clone included,
      // return the note model.
      return this.getSequenceModel();
   }

   @Override
   public Res getResource() {
      return this.getNoteModel();
   }

   @Override
   public SelectionHost getSelection() {
      return this.getSequenceModel();
   }

   @Override
   public TimelineWidget getParentWidget() {
      return this.getNoteModel();
   }

   @Override
   public ItemList getItems() {
      return this.getSequenceModel();
   }

   @Override
   public AbstractTimelineWidget getRenderer() {
      return this.getNoteModel();
   }

   @Override
   public LayerList getLayers() {
      return this.getSequenceModel();
   }

   @Override
   public BackgroundPainter getPainter() {
      return this.getNoteModel();
   }

   @Override
   public BaseItemType getHost() {
      return this.getSequenceModel();
   }

   @Override
   public BaseItem getBaseItem() {
      return this.getNoteModel();
   }

   @Override
   public CellWidgetBase getDetail() {
      return this.getSequenceModel();
   }

   @Override
   public ItemAccess getItemAccess() {
      return this.getNoteModel();
   }

   @Override
   public WidgetSpec getSpec() {
      return this.getSequenceModel();
   }

   @Override
   public Target getFrame() {
      return this.getNoteModel();
   }

   @Override
   public AbstractSpec getLinkSpec() {
      return this.getSequenceModel();
   }

   @Override
   public ItemLink getLink() {
      return this.getNoteModel();
   }

   @Override
   public ModelObject getModel() {
      return this.getNoteModel();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getSequenceModel();
   }

   @Override
   public Object clone() {
      // Returns the note model object rather than a new copy of this widget.
      return this.getNoteModel();
   }
}
