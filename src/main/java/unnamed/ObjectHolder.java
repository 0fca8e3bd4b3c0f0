package unnamed;

/**
 * Read access to a held value, e.g. the routing target a track's input or output is bound to.
 */
public interface ObjectHolder {

    Object getValue();
}
