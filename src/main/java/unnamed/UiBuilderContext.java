package unnamed;

/**
 * What a UI builder builds its widgets for: the track its model belongs to, and the widget shown
 * in place of content that is not there.
 */
public interface UiBuilderContext {
    com.drarovan.flt.document.core.iface.TrackModel getTrack();

    Target getPlaceholder();
}
