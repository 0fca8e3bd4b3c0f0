package unnamed;

public class ParseErrors {

}
