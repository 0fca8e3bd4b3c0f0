package unnamed;

import java.util.List;

/**
 * Copies a clip's automation onto another timeline through a breakpoint writer: each point that
 * lies within the copied length, shifted to the start beat (as a clip document's tempo automation
 * is imported into a project).
 */
public class AutomationCopier
{
	private final ClipAutomation automation;
	private final BreakpointWriter writer;
	private final double startBeat;

	/** The automation of the clip; its points' positions are in the clip's time. */
	public AutomationCopier(Clip3 clip, ClipAutomation automation, BreakpointWriter writer, double startBeat)
	{
		this.automation = automation;
		this.writer = writer;
		this.startBeat = startBeat;
	}

	/** Writes the points from 0 up to the length, shifted to the start beat, then releases the writer. */
	public void copy(double length)
	{
		for (Breakpoint2 point : (List<Breakpoint2>) automation.getLane().getItems())
		{
			if (point.getPosition() < length)
			{
				Breakpoint2 copy = point.copy();
				copy.setPosition(point.getPosition() + startBeat);
				writer.insert(copy, false);
			}
		}
		writer.release();
	}
}
