package unnamed;

/**
 * The content of an accordion panel made from a localized string: its title text.
 */
public class AccordionTitle extends Content {
    private LocalizedString text;

    public static AccordionTitle create(final LocalizedString text) {
        final AccordionTitle title = new AccordionTitle();
        title.text = text;
        title.finishInit();
        return title;
    }

    protected AccordionTitle() {
    }

    /** The string the title shows. */
    public LocalizedString getText() {
        return this.text;
    }
}
