package unnamed;

public abstract class MappableObject extends AbstractMappableBase implements ElementBase {
}
