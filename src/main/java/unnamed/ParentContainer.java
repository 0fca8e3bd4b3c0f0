package unnamed;

public abstract class ParentContainer extends TimedContainer {
}
