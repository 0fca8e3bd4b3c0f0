package unnamed;

public interface TreeNode {
    String getName();

    double getStart();

    Object getEnd();
}
