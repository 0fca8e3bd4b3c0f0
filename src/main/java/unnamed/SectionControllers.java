package unnamed;

/**
 * Makes the section controllers that part selection views ({@link PartSelectionView}) keep for the
 * section they show.
 */
public final class SectionControllers {
    /** The factory part selection views take their controllers from. */
    public static final SectionControllers DEFAULT = new SectionControllers();

    private SectionControllers() {
    }

    /** A new controller: detached, with no parts, its state holding nothing. */
    public SectionController createController() {
        return new PartSectionController();
    }
}
