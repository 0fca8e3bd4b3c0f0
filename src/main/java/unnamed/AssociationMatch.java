package unnamed;

public class AssociationMatch {
}
