package unnamed;

/**
 * Implemented by ArrangerTrackGroupHeaderBase: the accessors it overrides are those MixerTrackGroupHeaderBase
 * overrides, declared once in MixerTrackGroupHeaderBaseLike.
 */
public interface ArrangerTrackGroupHeaderBaseLike extends MixerTrackGroupHeaderBaseLike, HeaderDescriptor, HeaderCell, ViewPanelFactory {
}
