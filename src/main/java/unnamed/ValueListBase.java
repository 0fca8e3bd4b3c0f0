package unnamed;

public abstract class ValueListBase {

}
