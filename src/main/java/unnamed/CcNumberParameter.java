package unnamed;

public class CcNumberParameter {

}
