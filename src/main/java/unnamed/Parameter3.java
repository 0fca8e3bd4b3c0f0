package unnamed;

import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.StringValueParameter;

/**
 * A parameter made of one text, one int and three double values, with handles on its text, state
 * and mode (AbstractParameter5, the take lane); it can be activated and deactivated.
 */
public interface Parameter3 {
    StringValueParameter getValueOneHandle2();

    int getIntValue();

    double getValueOne();

    double getValueTwo();

    double getValueThree();

    void setValueThree(double v);

    ListExpression getStateHandle();

    ListExpression getModeHandle();

    /** A copy of the parameter, as ParameterModel declares it. */
    com.drarovan.ramona.core.ModelObject duplicateObject();

    com.drarovan.ramona.core.Res createResourceCopy();

    void activate();

    void deactivate();
}
