package unnamed;

public class SizeConstraint {
}
