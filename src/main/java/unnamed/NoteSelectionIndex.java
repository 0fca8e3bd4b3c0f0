package unnamed;

import java.util.Collection;
import java.util.List;

public class NoteSelectionIndex {
    // NP-TODO Object getScope()

    // NP-TODO Object getItems()

    // NP-TODO Collection getNotesFor(ChannelTrack channelTrack)

    // NP-TODO List getEvents(NoteClip2 noteClip2)

    // NP-TODO Set getKeys()
}
