package unnamed;

public interface SessionContext extends ClipContent, ClipSlotRef, com.drarovan.flt.widget.core.timeline.TimelineEditSession {
}
