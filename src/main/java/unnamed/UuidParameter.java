package unnamed;

/**
 * The UUID parameter class that AbstractUuidParameter's copies are made as (its toParent duplicates
 * this parameter as one).
 */
public abstract class UuidParameter extends AbstractUuidParameter implements ValueParameter {
}
