package unnamed;

import com.drarovan.base.io.BinaryOutput;

public abstract class ConstantExpression {
    protected abstract void writeBody(BinaryOutput body);

    public abstract int evaluate(int n);
}
