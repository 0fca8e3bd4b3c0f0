package unnamed;

public abstract class StartableBase {
}
