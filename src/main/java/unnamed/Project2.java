package unnamed;

public class Project2 {
}
