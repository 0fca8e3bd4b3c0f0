/*
 * An implementation receives a NamedPlaceholder through its single visit method.
 */
package unnamed;

public interface PlaceholderVisitor {
    void visit(NamedPlaceholder namedPlaceholder);
}
