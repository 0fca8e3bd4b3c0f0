package unnamed;

public class ParameterListAdapter {

}
