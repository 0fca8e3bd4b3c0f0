package unnamed;

public abstract class Component2 {
}
