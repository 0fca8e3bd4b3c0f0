package unnamed;

import java.util.List;

/**
 * The project type that TimelineHeaderWidget2 passes around: the note channels of the project, and
 * the one of them new notes are inserted on (its channel rows take the project as their
 * ChannelInsertionModel).
 */
public interface Project extends ChannelInsertionModel {
    /** The project's channels, in their order. */
    List<Channel> getChannelList();
}
