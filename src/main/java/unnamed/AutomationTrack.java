/*
 * Gives the automation track selection, through one getter.
 */
package unnamed;

public interface AutomationTrack {
    AutomationTrackSelection getSelection();
}
