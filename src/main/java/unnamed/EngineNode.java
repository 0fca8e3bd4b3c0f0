package unnamed;

public abstract class EngineNode extends AbstractBase implements EngineObject, EngineItem {
}
