/*
 * An abstract item bound to one TimelineEditor document that also caches an expression context. A
 * subclass stores the document with setDocument before completeSetup runs; completeSetup then
 * calls the onDocumentAttached hook, and dispose calls onDocumentDetached before clearing the
 * field. The document reaches expressions under the name "document" as a ResParameter built from
 * the widget's document part. In this class, every copy-style accessor returns copy() and every
 * descriptor-style getter returns getWidget(), so ProjectSettingsWidget.INSTANCE serves as
 * descriptor, type, factory and spec.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class DocumentBoundItem extends BaseItem implements DocumentBoundContent {
   /**
    * Null until setDocument runs, and null again after dispose. ProjectSettingsWidget also writes
    * this field directly when its document parameter is set.
    */
   protected TimelineEditor document;
   /**
    * Filled by getExpressionContext and cleared by resetEvaluationContext.
    */
   private EvaluationContext expressionContext;
   /**
    * True when assertions are off for this class; each guarded check below is then skipped without
    * its condition being evaluated.
    */
   static final boolean assertionsDisabled = !DocumentBoundItem.class.desiredAssertionStatus();

   protected DocumentBoundItem() {
   }

   /**
    * A null document is rejected only with assertions on. With them off, null is stored and
    * completeSetup and dispose skip their hooks.
    */
   protected final void setDocument(TimelineEditor document) {
      if (!assertionsDisabled && !Assertions.check(document != null)) {
         throw new AssertionError();
      } else {
         this.document = document;
      }
   }

   /**
    * The attach hook runs after the base setup has finished. An item that has no document gets no
    * attach call.
    */
   public void completeSetup() {
      super.completeSetup();
      if (this.document != null) {
         this.onDocumentAttached(this.document);
      }

   }

   /**
    * The item must be unlinked first. The detach hook runs before the field is nulled, so it still
    * receives the live document, and before super.dispose, so the base is intact while it runs.
    */
   public void dispose() {
      if (!assertionsDisabled && !Assertions.check(!this.isLinked())) {
         throw new AssertionError();
      } else {
         if (this.document != null) {
            this.onDocumentDetached(this.document);
            this.document = null;
         }

         super.dispose();
      }
   }

   /**
    * A new DuplicationSession is used on each call. The cast of this to ProjectSettingsView means
    * the call succeeds only on instances of that class.
    */
   public ProjectSettingsView copy() {
      return (ProjectSettingsView)(new DuplicationSession()).duplicate((ProjectSettingsView)this);
   }

   public ProjectSettingsWidget getWidget() {
      return ProjectSettingsWidget.INSTANCE;
   }

   /** Member 7598 of the item, as the widget kinds read it. */
   public ModelObject getNameObject() {
      return this.baseProperty7598();
   }

   /** Member 7605 of the item. */
   public ModelObject getParentObject() {
      return this.baseProperty7605();
   }

   /** Member 7661 of the item. */
   public ModelObject getStateObject() {
      return this.baseProperty7661();
   }

   /**
    * Delegates to createDocumentContext, so the item must already be registered.
    */
   public AbstractBinding getBinding() {
      return this.createDocumentContext();
   }

   /**
    * Both default hooks only assert a non-null document. Overrides run from completeSetup and
    * dispose respectively.
    */
   protected void onDocumentAttached(TimelineEditor document) {
      if (!assertionsDisabled && document == null) {
         throw new AssertionError();
      }
   }

   protected void onDocumentDetached(TimelineEditor document) {
      if (!assertionsDisabled && document == null) {
         throw new AssertionError();
      }
   }

   public TimelineEditor getDocument() {
      return this.document;
   }

   /**
    * Builds a new ResParameter on each call that pairs this item with the widget's document
    * parameter.
    */
   public ResParameter createDocumentContext() {
      if (!assertionsDisabled && !this.isRegistered()) {
         throw new AssertionError();
      } else {
         return new ResParameter(this, this.getWidget().getDocumentPart());
      }
   }

   public boolean supportsExpressions() {
      return true;
   }

   /**
    * Context is created on first use and cached until resetEvaluationContext clears it.
    */
   public EvaluationContext getExpressionContext() {
      // Asserts that the item is active and supports expressions. The first call builds the
      // context through createEvaluationContext, and later calls return that same object.
      if (!assertionsDisabled && !this.isActive()) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.supportsExpressions()) {
         throw new AssertionError();
      } else {
         if (this.expressionContext == null) {
            this.expressionContext = this.createEvaluationContext();
         }

         return this.expressionContext;
      }
   }

   /**
    * The base state is cleared first, then the cache is dropped, so the next getExpressionContext
    * call builds a fresh context.
    */
   protected void resetEvaluationContext() {
      if (!assertionsDisabled && !this.supportsExpressions()) {
         throw new AssertionError();
      } else {
         super.resetEvaluationContext();
         this.expressionContext = null;
      }
   }

   /**
    * Adds "document" on top of whatever the base class defines. The registration assertion in
    * createDocumentContext applies here as well.
    */
   protected void populateEvaluationContext(EvaluationContext context) {
      super.populateEvaluationContext(context);
      context.define("document", this.createDocumentContext());
   }

   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      // A complete item must have a document, while an incomplete item may still have none.
      if (!assertionsDisabled && !Assertions.check(this.isComplete() ? this.getDocument() != null : true)) {
         throw new AssertionError();
      }
   }

   public ItemDescriptor getDescriptor() {
      return this.getWidget();
   }

   public Res copyRes() {
      return this.copy();
   }

   public BaseItemType getItemType() {
      return this.getWidget();
   }

   public BaseItem copyItem() {
      return this.copy();
   }

   public CellWidgetBase getCellWidget() {
      return this.getWidget();
   }

   public ItemAccess copyAccess() {
      return this.copy();
   }

   public WidgetSpec getWidgetSpec() {
      return this.getWidget();
   }

   public Target copyTarget() {
      return this.copy();
   }

   public AbstractSpec getSpec() {
      return this.getWidget();
   }

   public ItemLink copyLink() {
      return this.copy();
   }

   public ModelObject copyModelObject() {
      return this.copy();
   }

   public ItemFactory getFactory() {
      return this.getWidget();
   }

   /**
    * Returns a duplicate through copy() instead of Object's field-by-field copy.
    */
   public Object clone() {
      return this.copy();
   }

   /** The theme the item is drawn with: the application's. */
   public com.drarovan.flt.widget.theme.Theme getTheme() {
      return com.drarovan.flt.app.Application.getInstance().getTheme();
   }
}
