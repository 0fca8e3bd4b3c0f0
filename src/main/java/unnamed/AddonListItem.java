package unnamed;

public class AddonListItem extends BooleanPropertyHost implements Callback, ItemAccess {
    protected Object label;

    protected Object value;

    // AA-TODO String getDetail()

    // AA-TODO String getLabel()

    // AA-TODO Object getLicenseVersion()

    // AA-TODO void fireEvent(ItemEvent itemEvent)

    // AA-TODO void addListener(ParameterValue parameterValue)

    // AA-TODO void removeListener(ParameterValue parameterValue)
}
