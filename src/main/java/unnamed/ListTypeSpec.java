package unnamed;

/**
 * The result type of an action that gives a list: it names the type of the list's elements.
 */
public class ListTypeSpec extends ResultType {
    private final Object elementType;

    public ListTypeSpec(final Object elementType) {
        super("list<" + elementType + ">");
        this.elementType = elementType;
    }

    public Object getElementType() {
        return elementType;
    }
}
