package unnamed;

/**
 * The kind of the engine nodes (BaseNode): the descriptor every node's type getters return. Name
 * and id 24412 are its own; no other class uses the id.
 */
public class EngineNodeType extends EngineObjectDescriptor<Object> implements EngineItemType, EngineObjectType {
    public static final EngineNodeType DEFAULT = new EngineNodeType();

    private EngineNodeType() {
        super("engine_node", 24412);
    }
}
