package unnamed;

/** A node that follows the project it lies in: told when it comes to lie in one and when it leaves it. */
public interface ProjectObserver {
    void onNodeAdded(Project2 project);

    void onNodeRemoved(Project2 project);
}
