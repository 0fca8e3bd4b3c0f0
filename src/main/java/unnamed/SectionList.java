package unnamed;

public class SectionList extends Target {

}
