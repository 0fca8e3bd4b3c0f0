package unnamed;

import com.drarovan.ramona.expression.eval.Evaluator;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class RoutingBase extends ChooserWidgetImpl {

    public abstract Evaluator createValueEvent();

    protected abstract void resetEvaluator();

    protected abstract void populate(Evaluator e);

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
