package unnamed;

/**
 * An index item that is of a kind, named by a kind id; a category node of a kind is one too.
 */
public interface KindItem {
   int getKind();
}
