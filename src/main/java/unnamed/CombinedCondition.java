package unnamed;

public class CombinedCondition {
}
