package unnamed;

public class CcNumberParameter {
    // NP-TODO Object getValue(Object[] objects)

    // NP-TODO Object getArgument(Object[] objects)
}
