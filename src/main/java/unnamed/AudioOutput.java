/*
 * Models a stereo audio output port whose label and view come from a Device2 component looked up
 * on the port itself. create() builds an instance, runs initialize and then complete, and asserts
 * that the result has a valid parent node.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.Device2;

public class AudioOutput extends AudioPortBase implements ModeHolder, AudioEndpoint, NamedItem
{

   public static AudioOutput create()
   {
      // initialize must run before complete. It passes the base an identifier and the stereo
      // layout, then creates the components that getMasterDevice later looks up.
      AudioOutput audioOutput = new AudioOutput();
      audioOutput.initialize();
      audioOutput.complete();
      assert AssertUtil.checkValid(audioOutput.getParentNode());

      return audioOutput;
   }

   protected AudioOutput()
   {
      super();
   }

   protected final void initialize()
   {
      super.init("AUDIO_OUTPUT", ChannelLayout.STEREO);

      this.createComponents();
   }

   public Device2 getMasterDevice()
   {
      return (Device2) getComponent(Device2.class);
   }

   @Override
   public DisplayText getOutputLabel()
   {
      return new SuffixedText(getMasterDevice().getNameText(), " Out");
   }

   @Override
   public String getDisplayName()
   {
      return getName();
   }

   @Override
   public Descriptor createDescriptor()
   {
      return DescriptorFactory.create(this);
   }

   /**
    * The cast to AudioEndpoint picks the DocumentVisitor overload that takes an AudioEndpoint,
    * whatever the concrete class is.
    */
   @Override
   public void accept(final Visitor visitor)
   {
      ((DocumentVisitor) visitor).visit((AudioEndpoint) this);
   }

   @Override
   public DeviceView getDeviceView()
   {
      return (DeviceView) getMasterDevice();
   }

}
