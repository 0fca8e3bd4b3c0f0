package unnamed;

public abstract class EngineNode extends AbstractBase implements Callback, EngineObject, EngineItem {
}
