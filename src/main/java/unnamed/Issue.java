package unnamed;

/**
 * A problem met while the tests ran, known by the class and method it arose in: how often it
 * arose and how serious it is.
 */
public interface Issue
{
    String getClassName();

    String getMethodName();

    int getCount();

    IssueLevel getLevel();
}
