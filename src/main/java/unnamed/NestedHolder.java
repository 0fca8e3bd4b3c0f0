/*
 * Declares no members of its own and only extends the ramona core Callback type.
 */
package unnamed;

public interface NestedHolder extends com.drarovan.ramona.core.Callback {
}
