package unnamed;

/**
 * What the parts of a group (its entries, markers and slots) have in common: each is a kind of
 * group item.
 */
public interface GroupType
{
    /**
     * The document type of a group's clips saved on their own, as a clip document reports it: the
     * group's content is a scene of it (a GroupedBinding).
     */
    static DocumentType getInstance()
    {
        return DocumentType.SCENE;
    }
}
