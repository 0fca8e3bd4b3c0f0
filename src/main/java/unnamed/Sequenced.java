/*
 * Subtype of SequencedBase that declares no members of its own.
 */
package unnamed;

public interface Sequenced extends SequencedBase {
}
