/*
 * Abstract and empty: subclasses get AbstractPortSelector's behaviour unchanged.
 */
package unnamed;

public abstract class PortSelector extends AbstractPortSelector {
}
