/*
 * An abstract controller that joins ControllerBase with ControllerApi and declares no members of
 * its own.
 */
package unnamed;

public abstract class BaseController2 extends ControllerBase implements ControllerApi
{
    protected BaseController2()
    {
    }
}
