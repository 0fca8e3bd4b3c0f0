/*
 * Single setting type, device_chain_audio_source_preset, registered in SettingBase's default
 * section. It adds a not_engine field set to TRUE after the inherited fields and creates
 * DeviceWrapper models. Its type name is "routing" and it reports itself as not transient.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class DeviceChainAudioSourceSetting extends SettingBase {

   /**
    * The private constructor leaves this as the only instance.
    */
   public static final DeviceChainAudioSourceSetting INSTANCE = new DeviceChainAudioSourceSetting();

   private DeviceChainAudioSourceSetting() {
      super("device_chain_audio_source_preset", 1406);
   }

   @Override
   public void registerFields() {
      registerWith(SettingBase.DEFAULT_SECTION);
   }

   @Override
   protected void addFields(List fields) {
      super.addFields(fields);
      addField("not_engine", Boolean.TRUE);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getWrapperClass() {
      return DeviceWrapper.class;
   }

   protected DeviceWrapper createPreset() {
      return new DeviceWrapper();
   }

   @Override
   public boolean isTransient() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "routing";
   }

   @Override
   protected ModelObject createModel() {
      return this.createPreset();
   }
}
