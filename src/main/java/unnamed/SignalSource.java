/*
 * Marker type for signal sources; adds nothing to SignalBase.
 */
package unnamed;

public interface SignalSource extends SignalBase {
    
}
