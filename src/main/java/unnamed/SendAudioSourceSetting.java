package unnamed;

/**
 * Singleton setting for the audio source a send pulls from (the monitoring router's
 * source_to_pull), as DeviceChainAudioSourceSetting is a device chain's. Name and id are its own.
 */
public class SendAudioSourceSetting extends SettingBase {

   public static final SendAudioSourceSetting INSTANCE = new SendAudioSourceSetting();

   private SendAudioSourceSetting() {
      super("send_audio_source_preset", 25304);
   }
}
