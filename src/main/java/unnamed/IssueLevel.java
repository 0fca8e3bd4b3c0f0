package unnamed;

/**
 * How serious an issue met during the tests is.
 */
public enum IssueLevel
{
    WARNING,
    ERROR
}
