/*
 * Holds an audio port observer model and a boxed flag, which may be null; both are set once and
 * offer no getters.
 */
package unnamed;

public class DataChangedEvent {
    protected AudioPortObserverModel audioPortObserverModel;

    protected Boolean booleanValue;

    public DataChangedEvent(AudioPortObserverModel audioPortObserverModel, Boolean booleanValue)
    {
        this.audioPortObserverModel = audioPortObserverModel;
        this.booleanValue = booleanValue;
    }
}
