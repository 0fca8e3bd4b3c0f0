package unnamed;

public class DisplaySettingsParameter {
}
