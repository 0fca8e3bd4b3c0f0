package unnamed;

public class RendererMap {
    // NP-TODO void put(NumericParameterAccess numericParameterAccess, Target target)
}
