/*
 * Abstract and adds no members beyond those it inherits and implements.
 */
package unnamed;

public abstract class StateSnapshot extends AbstractSpectrumState implements ModelElement, Setting2 {
}
