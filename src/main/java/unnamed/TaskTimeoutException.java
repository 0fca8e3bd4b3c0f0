/*
 * Checked exception for a task that ran past its timeout; a timeout of 5 with SECONDS gives a
 * message ending "of 5 SECONDS".
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class TaskTimeoutException extends Exception
{
    public TaskTimeoutException(long timeout, TimeUnit unit)
    {
        super( "Task did not complete within timeout of " + timeout + " " + unit );
        this.timeout = timeout;
        this.unit = unit;
    }
    
    private final long timeout;
    private final TimeUnit unit;
}
