package unnamed;

/**
 * The descriptor of the context an item lies in, as the item gives it
 * (ListenedValueHolder.getContextDescriptor answers with its descriptor). No member is called
 * through this type.
 */
public interface ContextDescriptor {
}
