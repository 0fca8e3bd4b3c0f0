package unnamed;

public class AudioBusWidget extends AbstractAudioBusWidget implements ItemAccess {

}
