package unnamed;

/**
 * Writes breakpoints one at a time onto a timeline (an automation clip's lane, for one), then is
 * released once the last is in.
 */
public abstract class BreakpointWriter
{
	/** The timeline the breakpoints are placed on. */
	public abstract PointFactory getTimeline();

	/** Writes the breakpoint; clusterWithoutWrap keeps it with its neighbours without wrapping. */
	public abstract void insert(Breakpoint2 b, boolean clusterWithoutWrap);

	/** Ends the writing: what was written is finished. */
	public abstract void release();
}
