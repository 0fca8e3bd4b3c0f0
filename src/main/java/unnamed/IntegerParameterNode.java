package unnamed;

public abstract class IntegerParameterNode extends DeviceNode implements ValueSetting, NumericSetting, IntegerSetting, DiscreteSetting {
}
