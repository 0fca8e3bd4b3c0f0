package unnamed;

public class ParameterFormatter {
    protected TransposeParameter transposeParameter;

    public ParameterFormatter(TransposeParameter transposeParameter)
    {
        this.transposeParameter = transposeParameter;
    }
}
