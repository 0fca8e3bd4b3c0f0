package unnamed;

/**
 * A copy of a shared singleton object (SharedSingletonBase.copy), which stands for the object
 * under each of the types it is seen as: its base, audio node, setting, bounds and data item.
 */
public abstract class SharedCopy extends SharedSingletonBase implements Setting2 {
    protected SharedCopy() {
    }
}
