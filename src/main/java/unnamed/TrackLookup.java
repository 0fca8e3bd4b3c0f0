/*
 * Adds to ViewBase getters for transpose, volume and pan handles, plus lookups of parameters and
 * list items by string.
 */
package unnamed;

public interface TrackLookup extends ViewBase
{
    TransposeHandle getTransposeHandle();
    
    VolumeHandle getVolumeHandle();
    
    PanHandle getPanHandle();
    
    ParameterResult findParameter(final String p0, final boolean p1);
    
    ListItemRef findItem(final String p0);
}
