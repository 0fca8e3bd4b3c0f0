package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The track model of a module binding, bound under its registry key with the binding as its context
 * (the TrackModel of AbstractModuleBinding; the track's own model is {@link TrackModel}).
 */
public interface ModuleTrackModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
