package unnamed;

public class HeightConstraint {
}
