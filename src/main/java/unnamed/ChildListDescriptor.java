package unnamed;

public class ChildListDescriptor extends ItemFactory {
}
