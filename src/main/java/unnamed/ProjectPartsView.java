package unnamed;

public class ProjectPartsView {

}
