/*
 * An abstract BaseRecord that adds no members of its own.
 */
package unnamed;

public abstract class SourceRecord extends BaseRecord {
}
