/*
 * Callback that receives one double value per accept call.
 */
package unnamed;

public interface DoubleReceiver {
    void accept(double value);
}
