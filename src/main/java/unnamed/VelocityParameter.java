package unnamed;

public class VelocityParameter {
}
