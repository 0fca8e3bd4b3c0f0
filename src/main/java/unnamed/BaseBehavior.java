package unnamed;

public abstract class BaseBehavior {
}
