/*
 * A single boolean model, the one getEnabledFlag returns.
 */
package unnamed;

public interface KeySettings {
    BooleanModel getEnabledFlag();
}
