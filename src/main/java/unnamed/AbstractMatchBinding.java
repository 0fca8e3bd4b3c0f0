package unnamed;

public abstract class AbstractMatchBinding {
}
