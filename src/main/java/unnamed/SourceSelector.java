package unnamed;

/**
 * A selector that picks the input source of what it is set on (see {@link SourceSelectable});
 * browsers built for one show their content from the start.
 */
public interface SourceSelector extends Selector {
}
