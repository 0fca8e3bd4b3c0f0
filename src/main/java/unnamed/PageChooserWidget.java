/*
 * Describes the page chooser device type as a singleton: INSTANCE is built through the private
 * constructor, and the base, item and model-object factory hooks each return a new
 * PageChooserDevice. getParameter builds its ResourceParameter once, on the first call, and marks
 * it with not_engine set to true. It then keeps the parameter in a static field shared by later
 * calls.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PageChooserWidget extends PageChooserType
{
	@Override
	protected void addProperties(List properties)
	{
		super.addProperties(properties);
	}

	@Override
	public void initProperties()
	{
		// Passes the inherited DEFAULT_PROPERTIES list to addProperties, which only delegates to
		// the superclass.
		this.addProperties(DEFAULT_PROPERTIES);
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class getInstanceClass()
	{
		return PageChooserDevice.class;
	}

	protected PageChooserDevice createDevice()
	{
		return new PageChooserDevice();
	}

	@Override
	public String getLocation()
	{
		return "core/device";
	}

	@Override
	public ObjectParameter getParameter()
	{
		if (remoteControls == null)
		{
			remoteControls = new ResourceParameter("remote_controls", 9272, INSTANCE, "float_core.track_controls_device_remote_controls", "remote_controls", false, 257);
			remoteControls.setAttribute("not_engine", Boolean.TRUE);
		}

		assert Assertions.check(remoteControls != null);
		return remoteControls;
	}

	@Override
	protected AbstractDeviceBase createBase()
	{
		return createDevice();
	}

	@Override
	protected BaseItem createBaseItem()
	{
		return createDevice();
	}

	@Override
	protected ModelObject createModelObject()
	{
		return createDevice();
	}

	public static final PageChooserWidget INSTANCE = new PageChooserWidget();
	private static ObjectParameter remoteControls = null;

	private PageChooserWidget()
	{
		super("track_controls_device_remote_control_page_chooser_widget", 4794);
	}

}
