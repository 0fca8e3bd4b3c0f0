package unnamed;

/**
 * The kind of a signal setting ("signal_setting"), as the get_signal_setting action of a settings
 * category makes it. Name and id (24793) are its own.
 */
public class SignalTypeFactory extends SettingType {
    public static final SignalTypeFactory INSTANCE = new SignalTypeFactory();

    private SignalTypeFactory() {
        super("signal_setting", 24793);
    }
}
