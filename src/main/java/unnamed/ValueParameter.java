package unnamed;

public class ValueParameter {
}
