/*
 * Produces a repeating four-stage envelope value. Each call to advance moves a phase clock scaled
 * by pitchRatio and ramps output linearly by curveCoefficient. When the phase runs out,
 * advanceStage shifts output and adds the next stage's duration. A separate timeRemaining counter
 * restarts the cycle at stage 0 when it drops below zero.
 */
package unnamed;

class VoiceEnvelope {
    final double attackRate;
    final double decayLevel;
    final double sustainLevel;
    final double releaseLevel;
    final double pitchRatio;
    final double curveCoefficient;

    double output;
    double phaseTime;
    double timeRemaining;
    int stage;
    final VoiceGenerator owner;

    VoiceEnvelope(VoiceGenerator owner, double attackRate, double decayLevel, double sustainLevel, double releaseLevel, double semitones) {
        this.owner = owner;
        this.output = 1.0D;
        this.phaseTime = 0.0D;
        this.timeRemaining = 0.0D;
        this.stage = 0;
        this.attackRate = attackRate;
        this.decayLevel = decayLevel;
        this.sustainLevel = sustainLevel;
        this.releaseLevel = releaseLevel;
        // 2^(semitones/12): 12 semitones gives 2.0, so the phase clock runs twice as fast.
        this.pitchRatio = Math.pow(2.0D, semitones / 12.0D);
        this.curveCoefficient = 2.0D * (-attackRate - 1.0D) * (1.0D - sustainLevel);
    }

    double advance(double timeConstant) {
        this.timeRemaining -= timeConstant;
        this.phaseTime -= timeConstant * pitchRatio;
        // A new instance starts with timeRemaining at 0, so the first positive step resets here.
        // The phaseTime of 0 then forces advanceStage at once.
        if(this.timeRemaining < 0.0D) {
            this.stage = 0;
            this.phaseTime = 0.0D;
            this.output = 0.5D;
            this.timeRemaining = 1.0D;
        }
        if(phaseTime <= 0.0D)
            advanceStage();
        output += curveCoefficient * timeConstant * pitchRatio;
        return output;
    }

    void advanceStage() {
        double delta = 0.0D;
        switch (stage) {
            case 0:
                delta = 1.0D;
                output = -(1.0D - (((1.0D + attackRate) * 0.5D + (1.0D - decayLevel) * -attackRate) *
                        (1.0D - sustainLevel) + 0.5D * sustainLevel * (2.0D - releaseLevel)));
                break;
            case 1:
                delta = attackRate * (1.0D - sustainLevel) - sustainLevel;
                break;
            case 2:
                delta = 1.0D - sustainLevel;
                break;
            case 3:
                delta = attackRate * (1.0D - sustainLevel) + sustainLevel;
                break;
        }
        output += delta;
        // Stage durations: stage 0 is decayLevel*releaseLevel, stage 1 is
        // (1-decayLevel)*(1-releaseLevel), stage 2 is decayLevel*(1-releaseLevel), and stage 3 is
        // (1-decayLevel)*releaseLevel.
        double traversal = ((stage & 1) != 0 ? (1.0D - decayLevel) : decayLevel) *
                (((stage + 1) & 2) != 0 ? (1.0D - releaseLevel) : releaseLevel);
        phaseTime += traversal;
        // & 3 wraps stage 3 back to 0.
        stage = (stage + 1) & 3;
    }
}
