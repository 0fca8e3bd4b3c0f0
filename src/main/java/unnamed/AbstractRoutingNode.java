/*
 * Models the base of routing nodes that hold a send target and a cached expression evaluator.
 * Lifecycle: setTarget stores a non-null target, onAttach reports it through onTargetAttached, and
 * dispose, which expects an inactive node, reports onTargetDetached and clears it before the base
 * dispose. The base getSelectorWidget throws, so only subclasses that override it count as having
 * a selector widget. Such nodes must have a target when validated and can build the routing handle
 * that populate binds into evaluators. The evaluator is built lazily after attach and dropped by
 * resetEvaluator.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.Evaluator;

public abstract class AbstractRoutingNode extends RoutingBase implements RoutingHost {
   /**
    * SelectorWidget.setSourceProperty also assigns this field directly for id 9069, which skips
    * setTarget's assertion and the attach callbacks.
    */
   protected TrackSendTargetListener target;
   /**
    * Null until createValueEvent first builds it, and null again after resetEvaluator.
    */
   private Evaluator evaluator;

   protected AbstractRoutingNode() {
   }

   protected final void setTarget(TrackSendTargetListener t) {
      // Checked only with assertions enabled; without them a null target is stored and onAttach
      // and dispose then skip their callbacks.
      assert Assertions.isTrue(t != null);
      this.target = t;
   }

   @Override
   public void onAttach() {
      super.onAttach();
      // A target set after attach gets no attach callback, because setTarget does not call
      // onTargetAttached.
      if (this.target != null) {
         this.onTargetAttached(this.target);
      }

   }

   @Override
   public void dispose() {
      assert Assertions.isTrue(!this.isActive());

      // The detach callback runs before the field is cleared and before super.dispose, so
      // overrides still see the target; clearing it makes a repeated dispose skip the callback.
      if (this.target != null) {
         this.onTargetDetached(this.target);
         this.target = null;
      }

      super.dispose();
   }

   /**
    * Every Res, RoutingBase, Target, ItemLink, ModelObject, chooser implementation and clone
    * getter below returns whatever this makes.
    */
   public abstract RoutingNode createSourceNode();

   /**
    * Whether this node has a selector widget (one that overrides getSelectorWidget);
    * createRoutingHandle needs one.
    */
   protected boolean hasSelectorWidget() {
      try {
         return this.getSelectorWidget() != null;
      } catch (IllegalStateException e) {
         // The base getSelectorWidget throws: this node has no selector widget.
         return false;
      }
   }

   /**
    * Whether a node of this kind must have a send target; validate checks it. A node with a
    * selector widget chooses its target through that widget, so it needs one.
    */
   protected boolean requiresTarget() {
      return this.hasSelectorWidget();
   }

   public SelectorWidget getSelectorWidget() {
      throw new IllegalStateException();
   }

   protected void onTargetAttached(TrackSendTargetListener t) {
      assert t != null;
   }

   protected void onTargetDetached(TrackSendTargetListener t) {
      assert t != null;
   }

   public TrackSendTargetListener getTarget() {
      return this.target;
   }

   public ResParameter createRoutingHandle() {
      assert this.hasSelectorWidget();

      // With assertions off on a node without a selector widget, getSelectorWidget throws
      // IllegalStateException here instead of the assertion failing.
      return new ResParameter(this, this.getSelectorWidget().getSelectorParam());
   }

   public boolean checkInitialized() {
      return true;
   }

   @Override
   public Evaluator createValueEvent() {
      assert this.isAttached();

      // checkInitialized() is called only inside an assertion, so it runs only when assertions are
      // enabled; here it always returns true.
      assert this.checkInitialized();

      // Built once; later calls return the same evaluator until resetEvaluator clears the cache.
      if (this.evaluator == null) {
         this.evaluator = this.createEvaluator();
      }

      return this.evaluator;
   }

   @Override
   protected void resetEvaluator() {
      assert this.checkInitialized();

      super.resetEvaluator();
      // Cleared after the base reset so the next createValueEvent builds a new evaluator.
      this.evaluator = null;
   }

   @Override
   protected void populate(Evaluator e) {
      super.populate(e);
      // Binds the handle under the name "selector", so populating an evaluator needs a selector
      // widget, just as createRoutingHandle does.
      e.define("selector", this.createRoutingHandle());
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
      // When requiresTarget is false the condition is simply true, so only nodes with a selector
      // widget are checked for a target.
      assert Assertions.isTrue(this.requiresTarget() ? this.getTarget() != null : true);

   }

   @Override
   public ItemDescriptor getTypeInfo() {
      // The widget-returning getters all go through getSelectorWidget, so on a node without a
      // selector widget they throw IllegalStateException.
      return this.getSelectorWidget();
   }

   @Override
   public Res getResource() {
      return this.createSourceNode();
   }

   @Override
   public ButtonWidgets getButtonWidgets() {
      return this.getSelectorWidget();
   }

   @Override
   public RoutingBase getBase() {
      return this.createSourceNode();
   }

   @Override
   public ChooserWidget getChooserWidget() {
      return this.getSelectorWidget();
   }

   @Override
   public ChooserWidgetImpl getChooserWidgetImpl() {
      return this.createSourceNode();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.getSelectorWidget();
   }

   @Override
   public Target getTargetRef() {
      return this.createSourceNode();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.getSelectorWidget();
   }

   @Override
   public ItemLink getItemLink() {
      return this.createSourceNode();
   }

   @Override
   public ModelObject getModelObject() {
      return this.createSourceNode();
   }

   @Override
   public ItemFactory getKindInfo() {
      return this.getSelectorWidget();
   }

   @Override
   public Object clone() {
      return this.createSourceNode();
   }
}
