/*
 * Port module with one input named "In" and one output named "Out", both built from the module's
 * port context and layout. create() initializes the base module and builds ports before
 * finishCreation and the validity assertion.
 */
package unnamed;

public class InOutModule extends PortModuleBase implements InOutModuleModel
{
  public static InOutModule create()
  {
    InOutModule module = new InOutModule();
    module.initPorts();
    module.finishCreation();
    assert AssertUtil.isValid(module.validate());
    return module;
  }

  protected InOutModule()
  {
  }

  protected final void initPorts()
  {
    super.initModule();
    buildPorts();
  }

  @Override
  protected void declarePorts()
  {
    setInput(Ports.input("In", getPortContext(), getPortLayout()));
    setOutput(Ports.output("Out", getPortContext(), getPortLayout()));
  }
}
