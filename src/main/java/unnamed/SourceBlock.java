package unnamed;

/**
 * SourceBlock: the type its users hold, pass and cast to.
 */
public interface SourceBlock {
    /** The input record whose source is chosen. */
    InputRecord getSourceFlags();

    /** The sections the source menu shows. */
    java.util.EnumSet<SourceFlag> getSourceFlagsValue();
}
