/*
 * Empty interface declaring no methods, so implementing it needs nothing.
 */
package unnamed;

public interface NoteSourcePresetData {
}
