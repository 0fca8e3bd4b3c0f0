package unnamed;

import com.drarovan.ramona.expression.eval.Evaluator;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class RoutingBase extends RoutingNode {

    public abstract void dispose();

    public abstract Evaluator createValueEvent();

    protected abstract void resetEvaluator();

    protected abstract void populate(Evaluator e);

    public abstract void validate() throws InvariantFailedException;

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

    public abstract boolean initialize();
}
