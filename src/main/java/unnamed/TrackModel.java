package unnamed;

/**
 * The model of a track as the track classes of this package name it: AbstractTrackBase's copies
 * are TrackModels, and a lane's item model is one. It is also the document's track model
 * (com.drarovan.flt.document.core.iface.TrackModel), which the section views take, and a view base
 * (an audio note lane resource hands its track model out as its view base).
 */
public abstract class TrackModel extends AbstractTrackBase
        implements com.drarovan.flt.document.core.iface.TrackModel, TrackItemModel, ViewBase {

    protected TrackModel() {
    }

    /** The project the track lies in. */
    public com.drarovan.flt.document.core.iface.ProjectRoot getProject() {
        return (com.drarovan.flt.document.core.iface.ProjectRoot) getProject(com.drarovan.flt.document.core.iface.ProjectRoot.class);
    }
}
