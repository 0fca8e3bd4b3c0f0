package unnamed;

import com.drarovan.ramona.core.Res;

public interface ParameterResolver extends Res
{
    /**
     * Resolves a parameter target to its numeric value: the target itself where it holds one,
     * else null.
     */
    public default NumericValue resolveTarget(ParameterTarget target)
    {
        return target instanceof NumericValue ? (NumericValue) target : null;
    }
}
