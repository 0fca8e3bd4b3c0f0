package unnamed;

public class AddonListItem extends BooleanPropertyHost implements Callback, ItemAccess {
    protected Object label;

    protected Object value;

    // ACB-TODO String getDetail()

    // ACB-TODO String getLabel()

    // ACB-TODO Object getLicenseVersion()

    // ACB-TODO void fireEvent(ItemEvent itemEvent)

    // ACB-TODO void addListener(ParameterValue parameterValue)

    // ACB-TODO void removeListener(ParameterValue parameterValue)
}
