/*
 * Contract for an item with a source, label, identifier, reset and linking.
 */
package unnamed;

public interface Named3 {
    SourceRef getSource();

    String getLabel();

    void reset();

    String getIdentifier();

    void link(final Named3 other);
}
