package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceTypeModel;
import com.drarovan.ramona.core.NamedBinding;

/**
 * What a device does with notes and audio: audio effect, instrument, note effect or note detector;
 * NONE for a device that is none of these.
 */
public enum DeviceType implements NamedBinding
{
   AUDIO("audio"),
   INSTRUMENT("instrument"),
   NOTE("note"),
   NOTE_DETECTOR("note_detector"),
   NONE("none");

   private final String name;
   private ActionBinding boundParameter;

   DeviceType(final String name)
   {
      this.name = name;
   }

   @Override
   public String getName()
   {
      return name;
   }

   @Override
   public int getLength()
   {
      return ordinal();
   }

   @Override
   public int getOrder()
   {
      return DeviceTypeModel.INSTANCE.getId();
   }

   @Override
   public String getLabel()
   {
      return DeviceTypeModel.INSTANCE.getName();
   }

   @Override
   public ActionBinding getDefinition()
   {
      return boundParameter;
   }

   /**
    * Each type is bound to its parameter once.
    */
   public void setBoundParameter(final ActionBinding parameter)
   {
      assert parameter != null && boundParameter == null;
      boundParameter = parameter;
   }

   /**
    * The bit of this type in a mask of device types.
    */
   public int getBitIndex()
   {
      return ordinal();
   }

   /**
    * The number this type is stored as.
    */
   public int getCode()
   {
      return ordinal();
   }
}
