/*
 * A device panel built by create through base initialization and then configure, with getHandle
 * asserted true afterwards. Binding a device builds the source selector that matches the holder's
 * kind and connects it to the holder's timeline editor and container and to the owning project's
 * "Default" preset. Its binding target then follows the widget's key handle, and the selector is
 * attached to the panel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Preset;
import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.AbstractBinding;

public class DevicePanel2 extends AbstractDevicePanel implements DevicePanelContract
{
    public static DevicePanel2 create() {
        final DevicePanel2 devicePanel = new DevicePanel2();
        devicePanel.initialize();
        devicePanel.configure();
        assert Checks.check(devicePanel.getHandle());
        return devicePanel;
    }
    
    protected DevicePanel2() {
    }
    
    protected final void initialize() {
        super.initBase();
        this.finishInit();
    }
    
	private SourceEditor editor;

    @Override
    protected void bindDevice(final DeviceStateHolder deviceStateHolder) {
        super.bindDevice(deviceStateHolder);
        final DeviceWidget widget = (DeviceWidget)deviceStateHolder;

        if (deviceStateHolder instanceof SourceHolder holder)
        {
        	// The selector is built from the holder's flags and then given their current value.
        	InputSourceSelector selector = InputSourceSelector.create(holder.getSourceFlags());
        	selector.setSourceFlags(holder.getSourceFlagsValue());
        	editor = selector;
        } else if (deviceStateHolder instanceof SourceBlock block)
        {
        	OtherSourceSelector selector = OtherSourceSelector.create(block.getSourceFlags());
        	selector.setSourceFlags(block.getSourceFlagsValue());
        	editor = selector;
        }
		assert Checks.check(editor != null);
        editor.setTimelineEditor((TimelineEditor) deviceStateHolder.getInterface(TimelineEditor.class));
        editor.setContainer((Container) deviceStateHolder.getInterface(Container.class));
        editor.setDefaultPreset(this.getOwnerProject().getPresets().findByName("Default"));
        this.bindEditor((AbstractBinding)editor.getBindingTarget(), widget.getKeyHandle());
        this.attachEditor(editor);
    }
    
    @Override
    protected void refreshDevice(final DeviceStateHolder deviceStateHolder) {
        super.refreshDevice(deviceStateHolder);
    }
}
