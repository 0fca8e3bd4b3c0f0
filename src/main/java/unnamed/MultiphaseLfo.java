/*
 * LFO device whose create factory runs initialize (base init, then initCore), then setupDefaults,
 * which names it Multiphase LFO. buildParameters adds, in this order, a Rate parameter, a shape
 * choice over the LfoShape values and one fewer Phase parameter than the voice count. It then adds
 * one scalar source per voice.
 */
package unnamed;

public class MultiphaseLfo extends LfoBase implements Describable {
    public static MultiphaseLfo create() {
        MultiphaseLfo result = new MultiphaseLfo();
        result.initialize();
        result.setupDefaults();
        assert AssertUtil.checkName(result.getName());

        return result;
    }

    protected MultiphaseLfo() {
    }

    protected final void initialize() {
        super.init();
        this.initCore();
    }

    @Override
    public void setupDefaults() {
        super.setupDefaults();
        this.setName("Multiphase LFO");
    }

    @Override
    protected void buildParameters() {
        ParameterFactory param = ParameterFactory.create("Rate", ClipSettings.createLogRange(0.1D, 20.0D, 1.0D, CurveType.LOG10, CurveType.LINEAR, CurveFlag.HERTZ),
            this.getParameterOwner());
        EnumParameter shape = EnumParameter.create(ChoiceList.of(LfoShape.values(), 0), this.getParameterOwner());
        this.addParameter(param);
        this.addParameter(shape);

        // With a voice count of 4, this loop adds 3 Phase parameters and the next loop adds 4
        // sources. A count of 0 or 1 adds no Phase parameter.
        for(int i = 0; i < this.getVoiceCount() - 1; ++i) {
            ParameterFactory phase = ParameterFactory.create("Phase",
                ClipSettings.createRange(0.0D, 1.0D, 0.0D, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.PERCENT), this.getParameterOwner());
            this.addParameter(phase);
        }

        for(int i = 0; i < this.getVoiceCount(); ++i) {
            this.addSource(ParameterFactory.create(SignalType.SCALAR, this.getParameterOwner()));
        }

    }
}
