package unnamed;

/**
 * The section of a device a part selection shows ({@link PartSelectionHost#currentSection()}): the
 * kind of module its current part is.
 */
public final class PartSection {
    private final PartType type;

    public PartSection(final PartType type) {
        this.type = type;
    }

    public PartType getType() {
        return type;
    }
}
