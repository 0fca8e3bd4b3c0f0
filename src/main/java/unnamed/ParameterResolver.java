package unnamed;

import com.drarovan.ramona.core.Res;

public interface ParameterResolver extends Res
{
    /**
     * Resolves a parameter target to its numeric value.
     */
    public NumericValue resolveTarget(ParameterTarget target);
}
