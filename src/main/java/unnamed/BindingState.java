package unnamed;

/**
 * Binding state. Held and passed on by ChannelBinding, which call no members on it.
 */
public interface BindingState {
}
