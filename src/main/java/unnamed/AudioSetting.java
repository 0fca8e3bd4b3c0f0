package unnamed;

public interface AudioSetting {
}
