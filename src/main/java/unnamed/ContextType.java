package unnamed;

/**
 * The type of the context an item lies in, as the item gives it (ListenedValueHolder.getContextType
 * answers with its descriptor). No member is called through this type.
 */
public interface ContextType {
}
