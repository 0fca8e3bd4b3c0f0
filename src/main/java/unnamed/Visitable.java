package unnamed;

/**
 * A visitor that model labels accept; each kind of visitor (a label visitor, for example) visits
 * the labels it knows.
 */
public interface Visitable {
}
