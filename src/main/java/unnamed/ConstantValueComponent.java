/*
 * A component whose target is a graph holding an output port and a constant-value parameter block.
 * create() runs base setup and initComponents before configure, and createTarget builds the graph
 * from the component context.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.OutputPort;
import com.drarovan.ramona.core.ComponentBase;

public class ConstantValueComponent extends ComponentBase implements ComponentInterface {
   protected ConstantParams constantValue;
   protected OutputPort outputParam;

   public static ConstantValueComponent create() {
      ConstantValueComponent component = new ConstantValueComponent();
      component.initFields();
      component.configure();

      assert Checks.holds(component.isReady());

      return component;
   }

   protected ConstantValueComponent() {
   }

   protected final void initFields() {
      super.initComponentBase();
      this.initComponents();
   }

   @Override
   public Target createTarget() {
      this.constantValue = ConstantParams.create();
      this.constantValue.add(new TimeSpan(55L));
      this.setName(this.constantValue.getOutput(), "component$constant_value");
      // The constant starts at 0 with a ceiling of 1000, while its default is taken from the
      // context's sample rate.
      this.constantValue.setInitial(0.0D);
      this.constantValue.setMax(1000.0D);
      this.constantValue.setActive(true);
      this.constantValue.setDefault(this.getComponentContext().getSampleRate().asValue());
      // The port is bound to the context's current track at level 0.5, and it is added to the
      // graph before the constant.
      this.outputParam = OutputPort.create("I");
      this.outputParam.setTrack((TrackItemRef)this.getComponentContext().getTrackRef().get());
      this.outputParam.setLevel(0.5F);
      Graph graph = Graph.create();
      graph.add(this.outputParam);
      graph.add(this.constantValue);
      return graph;
   }
}
