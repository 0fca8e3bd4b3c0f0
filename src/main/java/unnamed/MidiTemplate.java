/*
 * Gives from and to bounds for the status and both data values.
 */
package unnamed;

public interface MidiTemplate {
    int getStatusFrom();

    int getStatusTo();

    int getData1From();

    int getData1To();

    int getData2From();

    int getData2To();
}
