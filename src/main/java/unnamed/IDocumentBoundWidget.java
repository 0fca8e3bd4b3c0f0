package unnamed;

/**
 * The i document bound widget type its users pass around; none of its members is called yet.
 */
public interface IDocumentBoundWidget {
    void completeInit();
}
