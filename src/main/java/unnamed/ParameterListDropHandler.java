package unnamed;

/**
 * Takes the chain views dropped from a parameter list (ParameterListEventHandler hands each one to
 * the handler of the nearest {@link DropBinding} above the list). A widget's drop handler is
 * {@link DropHandler}.
 */
public interface ParameterListDropHandler {
    void accept(ChainView view);
}
