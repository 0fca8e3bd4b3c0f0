package unnamed;

import com.drarovan.base.io.BinaryOutput;

public abstract class ConstantExpression {
    protected Object value;

    protected ParamType paramType;

    protected ConstantExpression(Object value, ParamType paramType)
    {
        this.value = value;
        this.paramType = paramType;
    }

    protected abstract void writeBody(BinaryOutput body);

    public abstract int evaluate(int n);
}
