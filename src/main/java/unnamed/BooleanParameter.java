package unnamed;

public class BooleanParameter {
}
