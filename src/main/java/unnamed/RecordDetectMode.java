/*
 * Lists the three modes RECORD, RECORD_UPDATES and DETECT, with no behavior attached.
 */
package unnamed;

public enum RecordDetectMode {
	RECORD,
	RECORD_UPDATES,
	DETECT
}
