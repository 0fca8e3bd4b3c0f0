package unnamed;

/**
 * A problem reported to the user: its description, how severe it is, and whether it stays
 * listed until dismissed or goes away by itself.
 */
public abstract class ProblemReport {
    private final TextDescription description;

    protected ProblemReport(TextDescription description) {
        this.description = description;
    }

    public TextDescription getDescription() {
        return this.description;
    }

    /**
     * Gives the localized parts of the description, if it has any.
     */
    protected abstract void describeTo(DescriptionVisitor visitor);

    public Severity getSeverity() {
        return Severity.MAJOR;
    }

    public boolean isPersistent() {
        return false;
    }
}
