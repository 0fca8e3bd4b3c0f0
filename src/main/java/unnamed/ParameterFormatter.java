package unnamed;

public class ParameterFormatter implements ValueFormatter {
    protected TransposeParameter transposeParameter;

    public ParameterFormatter(TransposeParameter transposeParameter)
    {
        this.transposeParameter = transposeParameter;
    }
}
