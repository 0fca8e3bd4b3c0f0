package unnamed;

/**
 * Something whose input a source selector picks.
 */
public interface SourceSelectable {

    void setSourceSelector(SourceSelector sourceSelector);
}
