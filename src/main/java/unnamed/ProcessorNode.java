package unnamed;

/**
 * A node that processes audio in the engine (WrappedEngineDevice). No member is called through this type.
 */
public interface ProcessorNode
{
}
