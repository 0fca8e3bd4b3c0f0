package unnamed;

public class NotEqualsCondition {
}
