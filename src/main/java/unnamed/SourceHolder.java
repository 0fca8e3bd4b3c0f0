package unnamed;

/**
 * SourceHolder: the type its users hold, pass and cast to.
 */
public interface SourceHolder {
    /** The input record whose source is chosen. */
    InputRecord getSourceFlags();

    /** The sections the source menu shows. */
    java.util.EnumSet<SourceFlag> getSourceFlagsValue();
}
