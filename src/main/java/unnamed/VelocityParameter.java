package unnamed;

public class VelocityParameter {
    // NP-TODO Object getValue(Object[] objects)
}
