/*
 * An empty marker interface that declares no members at all.
 */
package unnamed;

/**
 * Implementers have no methods to provide through this type.
 */
public interface StepClip {
}
