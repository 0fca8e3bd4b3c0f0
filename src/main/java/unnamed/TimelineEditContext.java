package unnamed;

/**
 * The context of an edit over a timeline's items: it collects the items the edit makes, knows the
 * timeline they lie on, and holds the range the edit covers.
 */
public interface TimelineEditContext extends EditContext {
    /** Adds an item the edit made. */
    void addItem(TimelineItem item);

    /** The timeline the edited items lie on, which places a moved start on its grid. */
    Context getTimeline();

    /** Forgets the start of the range the edit covered. */
    void resetStart();

    /** Forgets the end of the range the edit covered. */
    void resetEnd();
}
