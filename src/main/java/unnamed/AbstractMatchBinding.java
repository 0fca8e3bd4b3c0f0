package unnamed;

public abstract class AbstractMatchBinding {
    // NP-TODO boolean isMatch(): subclasses call it through super
}
