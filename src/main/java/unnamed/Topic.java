/*
 * Declares one query: whether an implementing object reports itself standalone.
 */
package unnamed;

public interface Topic {
    boolean isStandalone();
}
