package unnamed;

/**
 * The model of a track as the track classes of this package name it: AbstractTrackBase's copies
 * are TrackModels, and a lane's item model is one. It is also the document's track model
 * (com.drarovan.flt.document.core.iface.TrackModel), which the section views take, and a view base
 * (an audio note lane resource hands its track model out as its view base).
 */
public abstract class TrackModel extends AbstractTrackBase
        implements com.drarovan.flt.document.core.iface.TrackModel, TrackItemModel, ViewBase {

    /** The track's grid setting, held with listeners. */
    private final ObservableHolder gridProperty = new ObservableHolder();

    protected TrackModel() {
    }

    /** The track's layout id: its own id. */
    public int getPrimaryId() {
        return getId();
    }

    /** The second layout id: that of the object the track lies in; 0 while it lies in none. */
    public int getSecondaryId() {
        final com.drarovan.ramona.core.ModelObject parent = getParent();
        return parent != null ? parent.getId() : 0;
    }

    /** The track's grid setting; its value is the grid the track's timeline snaps to. */
    public ObservableHolder getGridProperty() {
        return gridProperty;
    }

    /** The project the track lies in. */
    public com.drarovan.flt.document.core.iface.ProjectRoot getProject() {
        return (com.drarovan.flt.document.core.iface.ProjectRoot) getProject(com.drarovan.flt.document.core.iface.ProjectRoot.class);
    }

    /** The style of the given name among the named styles of the application's theme. */
    public StyleKey getStyle(final String name) {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getStyles().get(name);
    }
}
