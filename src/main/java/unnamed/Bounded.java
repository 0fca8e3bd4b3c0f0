package unnamed;

public abstract class Bounded {
}
