package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProjectContext implements Context, UnitBase {
    protected Project2 project2;
    /** The handlers told of the project's events, as views add and remove them. */
    private final List<EventHandler> eventHandlers = new ArrayList<>();

    public ProjectContext(Project2 project2)
    {
        this.project2 = project2;
    }

    /** Prepares an edit on the project, so what follows runs as one prepared edit. */
    public void prepareEdit()
    {
        project2.prepareEdit();
    }

    /** Adds a handler told of the project's events. */
    public void addEventHandler(EventHandler handler)
    {
        eventHandlers.add(handler);
    }

    public void removeEventHandler(EventHandler handler)
    {
        eventHandlers.remove(handler);
    }

    /** The project's tracks as a list that can be watched: the main tracks of its root group. */
    public IndexedCollection getChangeSource()
    {
        return project2.getRootGroup().getMainTracksModel();
    }

    /** The item being dragged over the project's views, or null while none is. */
    public DragItem getCurrentDragItem()
    {
        return project2.getCurrentDragItem();
    }

    /** The project's arrangement, whose timeline project times are measured on. */
    public Arrangement getArrangement()
    {
        return project2.getArrangement();
    }

    /** Where the project's playback starts: its transport's play position, in beats. */
    public PlayStart getPlayStart()
    {
        return new PlayStart(project2.getTransport());
    }

    /** The play start of a project, read from and moved on its transport. */
    public static class PlayStart
    {
        private final Transport transport;

        PlayStart(Transport transport)
        {
            this.transport = transport;
        }

        public double getValue()
        {
            return transport.getPlayPosition();
        }

        public void setValue(double position)
        {
            transport.setPosition(position);
        }
    }

    /** The project's map between beats and seconds. */
    private TimeMap getTimeMap()
    {
        return project2.getTimeline().getTimeMap();
    }

    /** The time of the position, measured from the origin, as {@link #toTime} gives it. */
    @Override
    public double map(double origin, double position)
    {
        return toTime(origin, position);
    }

    /** The seconds the project's tempo gives the beats from the origin to origin + position. */
    @Override
    public double toTime(double origin, double position)
    {
        return getTimeMap().secondsBetween(origin, origin + position);
    }

    @Override
    public double fromTime(double origin, double time)
    {
        return getTimeMap().beatsFor(origin, time);
    }

    /** The seconds between the two beat positions. */
    @Override
    public double getDuration(double start, double end)
    {
        return getTimeMap().secondsBetween(start, end);
    }

}
