/*
 * Provides the single track remote-controls selection, titled "Remote Controls". It is built on
 * first request from the application's remote-controls document kind, and its selection kind is a
 * child of the base kind.
 */
package unnamed;

public class TrackRemoteControlsSelection extends AbstractSelectionKind
{

    @Override
    public SelectionKind getSelectionKind()
    {
        return trackRemoteControlsSelection;
    }


    /**
     * Besides naming the selection, this title gives the content submenu title and the toolbar
     * translation key: "Remote Controls Content" and "toolbar.remote_controls".
     */
    @Override
    public String getTitle()
    {
        return "Remote Controls";
    }


    public static TrackRemoteControlsSelection getInstance()
    {
        if (instance == null)
        {
            instance = new TrackRemoteControlsSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds()
                    .getTrackRemoteControlsKind());
        }
        return instance;
    }


    private static TrackRemoteControlsSelection instance;


    private TrackRemoteControlsSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    public static final SelectionKind trackRemoteControlsSelection =
        new SelectionKind("track_remote_controls_selection", AbstractSelectionKind.BASE_KIND);
}
