package unnamed;

import com.drarovan.ramona.expression.eval.Evaluator;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class RoutingBase extends ChooserWidgetImpl {

    public abstract Evaluator createValueEvent();

    /** Sets the text the chooser shows while nothing is chosen (an input selector's "No input"). */
    public void setLabel(final String text) {
        this.noChoiceName = text;
        invalidate();
    }

    /**
     * Drops the evaluators built from this one, as Target.resetEvaluationContext does for the
     * widget contexts; a routing node that keeps its evaluator clears it after this.
     */
    protected void resetEvaluator() {
        resetEvaluationContext();
    }

    /**
     * A new evaluator for the routing expressions of this node, with the names {@link #populate}
     * defines (as Target.createEvaluationContext builds a widget's context).
     */
    protected Evaluator createEvaluator() {
        final Evaluator e = new Evaluator(null, this);
        populate(e);
        return e;
    }

    /**
     * Defines the names the routing expressions see: those of the enclosing routing node, which a
     * subclass extends with its own (after calling this, so its names win).
     */
    protected void populate(Evaluator e) {
        if (getParentWidget() instanceof RoutingBase) {
            ((RoutingBase) getParentWidget()).populate(e);
        }
    }

    public abstract ItemDescriptor getTypeInfo();

    public abstract Res getResource();

    public abstract ButtonWidgets getButtonWidgets();

    public abstract RoutingBase getBase();

    public abstract ChooserWidget getChooserWidget();

    public abstract ChooserWidgetImpl getChooserWidgetImpl();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTargetRef();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getKindInfo();
}
