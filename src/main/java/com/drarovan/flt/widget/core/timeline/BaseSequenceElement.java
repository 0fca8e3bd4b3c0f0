package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueRef;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import unnamed.AbstractSpec;
import unnamed.ActionRef;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * The base of AutomationSequenceBase (its only subclass): a timeline background painter (the element's
 * snapshots are painters, items and targets), with the hooks that AutomationSequenceBase gives
 * declared here.
 */
public abstract class BaseSequenceElement extends BackgroundPainter {
    public abstract ValueRef getSequenceRes();

    public abstract boolean isSequenceBacked();

    /** Whether the element's sequence comes from a source: a sequence-backed element's does. */
    public boolean hasSequenceSource() {
        return isSequenceBacked();
    }

    public abstract EvaluationContext getExpressionContext();

    /** A new context for the element's expressions, as {@link #createEvaluationContext()} builds it. */
    protected EvaluationContext createExpressionContext() {
        return createEvaluationContext();
    }

    /** Drops the contexts built for the element's expressions; see {@link #resetEvaluationContext()}. */
    protected void clearExpressionContext() {
        resetEvaluationContext();
    }

    /**
     * Defines the names the element's expressions see: those of its enclosing widgets, which a
     * subclass extends after calling this.
     */
    protected void setupExpressionContext(final EvaluationContext context) {
        super.populateEvaluationContext(context);
    }

    /** The element's expression contexts are filled by {@link #setupExpressionContext}. */
    @Override
    protected void populateEvaluationContext(final EvaluationContext context) {
        setupExpressionContext(context);
    }

    public abstract ItemDescriptor getSettings();

    public abstract Res getRes();

    public abstract ClipHeaderContentWidget getDefaultSettingsSource();

    public abstract BaseSequenceElement getBaseSource();

    public abstract BackgroundPainterType getSettingsSource();

    public abstract BackgroundPainter getBackgroundPainter();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getBaseItem();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getSpec();

    public abstract ActionRef getActionRef();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getItemFactory();
}
