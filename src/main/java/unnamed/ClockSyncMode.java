/*
 * Lists the three clock synchronisation modes a caller can choose between.
 */
package unnamed;

public enum ClockSyncMode
{
	Host,
	MidiClockSlave,
	AbletonLink
}
