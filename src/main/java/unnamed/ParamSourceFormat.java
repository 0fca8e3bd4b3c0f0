/*
 * Keeps the ParamSource given at construction in a protected, reassignable field.
 */
package unnamed;

public class ParamSourceFormat {
    protected ParamSource paramSource;

    public ParamSourceFormat(ParamSource paramSource)
    {
        this.paramSource = paramSource;
    }
}
