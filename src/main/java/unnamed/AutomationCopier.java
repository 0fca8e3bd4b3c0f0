package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies automation. Either a clip's automation onto another timeline through a breakpoint
 * writer: each point that lies within the copied length, shifted to the start beat (as a clip
 * document's tempo automation is imported into a project). Or, when a device copier puts devices
 * into a module grid, the automation lanes of the source devices' tracks onto the track of the
 * grid, for the copied devices.
 */
public class AutomationCopier
{
	private ClipAutomation automation;
	private BreakpointWriter writer;
	private double startBeat;
	private ModuleGridDevice targetGrid;
	private DeviceCopier copier;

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

	public AutomationCopier(ModuleGridDevice targetGrid, DeviceCopier copier)
	{
		this.targetGrid = targetGrid;
		this.copier = copier;
	}

	/**
	 * Gives the grid's track a lane, with its connection, for each lane of a source device's track
	 * whose slot lies in a source device, pointing at the slot in the device's copy.
	 */
	public void finish()
	{
		ChannelTrack targetTrack = (ChannelTrack) targetGrid.getAncestor(ChannelTrack.class);
		if (targetTrack == null)
		{
			return;
		}
		List sources = copier.getSourceDevices();
		Set<ChannelTrack> tracks = new LinkedHashSet<>();
		for (Object source : sources)
		{
			ChannelTrack track = (ChannelTrack) ((ModelObject) source).getAncestor(ChannelTrack.class);
			if (track != null)
			{
				tracks.add(track);
			}
		}
		for (ChannelTrack track : tracks)
		{
			// Iterates a snapshot because the target track may be one of the source tracks.
			for (PermanentAutomationLane lane : new ArrayList<>(track.getOutputSource()))
			{
				ClipSlot2 slot = lane.getClipSlot();
				ModelObject original = slot.getCopy(sources);
				if (original == null)
				{
					continue;
				}
				ClipSlot2 slotCopy = slot.getCopyOf(original, copier.getCopy(original));
				if (slotCopy == null)
				{
					continue;
				}
				LaneConnection connection = lane.getConnection().duplicate();
				connection.setOwner((ValueHolder) slotCopy.getOwnerRef());
				targetTrack.addAutomationLane(PermanentAutomationLane.create(slotCopy.getOwnerRef()));
				targetTrack.getCopyRef().add(connection);
			}
		}
	}
}
