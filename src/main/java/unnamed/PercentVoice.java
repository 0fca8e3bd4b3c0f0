package unnamed;

public interface PercentVoice {
}
