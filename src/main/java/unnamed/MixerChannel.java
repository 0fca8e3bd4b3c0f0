package unnamed;

public class MixerChannel {
}
