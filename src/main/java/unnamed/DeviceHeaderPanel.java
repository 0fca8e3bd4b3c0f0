/*
 * Builds the header view for one device: a label whose look follows the enabled and selected
 * flags, above a stack of the device's title and its modulator grid, all wrapped in themed boxes
 * set as the root. Construction goes through create, which fills the fields and builds the layout
 * before initialize runs. A listener on the device's clip launcher target re-sets the content
 * panel's track item whenever the target calls it, and dispose unregisters it.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

import com.drarovan.flt.document.core.master.device.Device;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;

public class DeviceHeaderPanel extends AbstractDeviceWidget implements DeviceHeaderHost, ItemAccess
{
	public static DeviceHeaderPanel create(Device device, boolean compact)
	{
		DeviceHeaderPanel deviceHeaderPanel = new DeviceHeaderPanel();
		// init sets compact before building, since createIcon reads it during buildLayout.
		deviceHeaderPanel.init(device, compact);
		deviceHeaderPanel.initialize();
		assert Assertions.check(deviceHeaderPanel.isInitialized());
		return deviceHeaderPanel;
	}

	protected DeviceHeaderPanel()
	{
	}

	protected final void init(Device device, boolean compact)
	{
		this.compact = compact;
		super.initBase();
		// setDevice ignores null, and buildLayout reads this.device right after, so the device
		// passed to create must be non-null.
		this.setDevice(device);
		this.buildLayout();
	}

	@Override
	public void dispose()
	{
		this.getDeviceSource().removeListener(this.deviceListener);
		super.dispose();
	}

	private void buildLayout()
	{
		this.headerLabel = Layouts.createLabel();
		// The header label must exist here, since updateHeaderText sets its item and the enabled
		// and selected hooks call it again later.
		this.updateHeaderText();
		Target icon = this.createIcon();
		this.headerLabel.add(icon);
		Target title = this.createTitle();
		Target panel = this.createPanel();
		Layouts trackLayout = Layouts.createStack(3, new Target[] {title, panel});
		trackLayout.setWeight(0.5F);
		BooleanPropertyHost trackLayoutBox = BooleanPropertyHost.wrap(trackLayout, 3);
		trackLayoutBox.setItem((TrackItemRef)this.getItemRefs().getRowRef());
		trackLayoutBox.setExpanded(true);
		BooleanPropertyHost box = BooleanPropertyHost.wrap(Layouts.createStack(0, new Target[] {this.headerLabel, trackLayoutBox}), 0);
		box.setItem((TrackItemRef)this.getItemRefs().getHeaderRef());
		box.setTimeSource(new ParamKey(219L));
		this.contentPanel = BooleanPropertyHost.wrapWithInsets(box, 0, 0, 4, 4);
		// contentPanel has to be set before this call and before the listener is registered, as
		// both write its item.
		this.updateTrackLabel();
		this.deviceListener = (value) -> this.updateTrackLabel();

		this.getDeviceSource().addListener(this.deviceListener);
		this.contentPanel.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
		this.contentPanel.setPadding(Spacing.create());
		BooleanPropertyHost panelBox = BooleanPropertyHost.wrap(this.contentPanel, 0);
		panelBox.setExpanded(true);
		panelBox.setItem((TrackItemRef)this.getItemRefs().getPanelRef());
		this.setRoot(panelBox);
	}

	private Target createIcon()
	{
		return HeaderIconFactory.create(this.device, this.compact);
	}

	private Target createTitle()
	{
		AlignedPanel alignedPanel = AlignedPanel.create(DeviceIcons.create(this.device.getDeviceType()), com.drarovan.base.geom.HorizontalAlignment.LEFT);
		alignedPanel.setWeight(0.5F);
		this.bindValue(alignedPanel.getContent(), this.device.getColors().getTextColor());
		return alignedPanel;
	}

	private Target createPanel()
	{
		ModulatorGrid modulatorGrid = ModulatorGrid.create(this.device.getTrackTarget().getPanel().getModulators());
		modulatorGrid.setInnerPadding(Spacing.create());
		AlignedPanel alignedPanel = AlignedPanel.create(modulatorGrid, com.drarovan.base.geom.HorizontalAlignment.LEFT);
		alignedPanel.setWeight(0.5F);
		this.bindValue(alignedPanel.getContent(), this.device.getColors().getBackgroundColor());
		return alignedPanel;
	}

	// Without a timeline editor the target is looked up among the device's ancestors.
	private ClipLauncherTarget getDeviceSource()
	{
		ClipLauncherTarget trackTarget = this.device.getTrackTarget();
		TimelineEditor editor;
		// The lane test uses the device's own track target, taken before any editor or ancestor
		// lookup.
		boolean flag = trackTarget.getAutomationLane() == null;
		if ((editor = this.device.getTimelineEditor()) != null)
		{
			// With an editor, the focus state's target replaces the track target only when that
			// target has no automation lane; otherwise the device's target is kept.
			if (flag)
				trackTarget = editor.getFocusState().init();
		} else
		{
			trackTarget = (ClipLauncherTarget)this.device.getAncestor(ClipLauncherTarget.class);
		}

		return trackTarget;
	}

	private void updateTrackLabel()
	{
		// The item is keyed by "track" and the current clip count of the source, so it is rebuilt
		// on every device-source change.
		this.contentPanel.setItem((TrackItemRef)ClipItemRef.create("track", this.getDeviceSource().getClipCount()));
	}

	private void updateHeaderText()
	{
		// Selected styling needs both flags: selected but disabled gives the plain header ref.
		boolean flag = this.isEnabled() && this.isSelected();
		this.headerLabel.setItem((TrackItemRef)this.getItemRefs().getRef(flag ? "Device Header (selected)" : "Device Header"));
	}

	@Override
	protected void onEnabledChanged(boolean oldValue)
	{
		super.onEnabledChanged(oldValue);
		this.updateHeaderText();
	}

	@Override
	protected void onSelectedChanged(boolean oldValue)
	{
		super.onSelectedChanged(oldValue);
		this.updateHeaderText();
	}

	private static final TimeSource headerColor = new ParamKey(213L);
	private boolean compact = false;
	private Target headerLabel;
	private Target contentPanel;
	private ParameterValue deviceListener;

}
