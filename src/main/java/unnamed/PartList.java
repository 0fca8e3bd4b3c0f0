package unnamed;

public class PartList {

}
