package unnamed;

/**
 * Holds a set of boolean flags plus helpers that offset and clamp values through a CurveRef.
 */
public abstract class FlagHolder implements ItemFlags {
   @Override
   public boolean isMuted() {
      // Always false, whatever setMuted stored, so isAudible is always true unless a subclass
      // overrides this.
      return false;
   }

   public void setMuted(boolean muted) {
      this.muted = muted;
   }

   public void setAllFlags(boolean state) {
      flagA = !state;
      flagC = state;
      flagD = state;
      flagE = state;
   }

   @Override
   public final boolean isFlagA() {
      return flagA;
   }

   public final void setFlagA(boolean bool) {
      flagA = bool;
   }

   @Override
   public final boolean isFlagB() {
      return flagB;
   }

   public final void setFlagB(boolean newValue) {
      flagB = newValue;
   }

   @Override
   public final boolean isFlagC() {
      return flagC;
   }

   public final void setFlagC(boolean newValue) {
      flagC = newValue;
   }

   @Override
   public final boolean isFlagD() {
      return flagD;
   }

   public final void setFlagD(boolean newValue) {
      flagD = newValue;
   }

   @Override
   public final boolean isFlagE() {
      return flagE;
   }

   public final void setFlagE(boolean newValue) {
      flagE = newValue;
   }

   @Override
   public final boolean isAnyFlagSet() {
      return flagC || flagD || flagE;
   }

   @Override
   public boolean isFlagF() {
      return flagF;
   }

   public void setFlagF(boolean newValue) {
      flagF = newValue;
   }

   @Override
   public boolean isFlagG() {
      return flagG;
   }

   public void setFlagG(boolean newValue) {
      flagG = newValue;
   }

   public void setFlagH(boolean flagH) {
      this.flagH = flagH;
   }

   /**
    * Whether values are clamped to their range and automation offsets applied: the flag that
    * setFlagH stores.
    */
   public boolean isFlagAvailable() {
      return flagH;
   }

   /**
    * When the CurveRef is an AutomationTarget, adds its computed value to value and clamps the sum;
    * otherwise value is returned unchanged.
    */
   protected double applyAutomation(Object val, double value, long param) {
      Object resource = toCurveRef(val);
      if (resource instanceof AutomationTarget) {
         AutomationTarget target = (AutomationTarget) resource;
         return applyRange(target, value + target.computeValue(this.isFlagAvailable(), (int) param));
      } else {
         return value;
      }
   }

   /**
    * Adds the resource offset when it is a NumericSource or RangeParams, else returns inValue. For
    * example, 0.5 with offset 0.25 gives 0.75.
    */
   protected double addRangeValue(Object val, double inValue, long param) {
      CurveRef resource = toCurveRef(val);
      if (resource instanceof NumericSource) {
         return inValue + ((Number) ((NumericSource) resource).getOffset()).doubleValue();
      } else {
         return resource instanceof RangeParams ? inValue + ((RangeParams) resource).getOffset() : inValue;
      }
   }

   /**
    * Clamps only when a range exists and isFlagAvailable is true. With range 0 to 1, the value 1.4
    * becomes 1.0.
    */
   public double applyRange(Object val, double inValue) {
      CurveRef resource = this.toCurveRef(val);
      MuteableItem muteableItem = (MuteableItem) resource.getRange();
      if (muteableItem != null && this.isFlagAvailable()) {
         double minimum = muteableItem.getMinimum();
         double maximum = muteableItem.getMaximum();
         return MathUtil2.clamp(inValue, minimum, maximum);
      } else {
         return inValue;
      }
   }

   /**
    * Unwraps ClipRef and ModifierHolder to their CurveRef; any other object is cast directly and
    * throws if it is not a CurveRef.
    */
   protected CurveRef toCurveRef(Object resource) {
      if (resource instanceof ClipRef) {
         return (CurveRef) ((ClipRef) resource).getCurveRef();
      } else {
         return resource instanceof ModifierHolder
            ? ((ModifierHolder) resource).getCurveRef()
            : (CurveRef) resource;
      }
   }

   /**
    * Once locked there is no unlock method, so the state lasts for the life of the object.
    */
   public final void lock() {
      locked = true;
   }

   @Override
   public boolean isLocked() {
      return locked;
   }

   private boolean locked = false;

   /** Whether the holder is ready to take input: a held flag. */
   public boolean isReady() {
      return ready;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

   private boolean ready;

   @Override
   public boolean isFlagI() {
      return flagI;
   }

   public void setFlagI(boolean newValue) {
      flagI = newValue;
   }

   @Override
   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean isAudible() {
      return !isMuted();
   }

   // How a painter walks the lanes it paints (the ClipRenderListener view of a holder): solo,
   // always active, split lanes with a secondary pass, the phase range a split paint covers, and
   // whether the repeated second pass is skipped or may run.
   public boolean isSolo() {
      return solo;
   }

   public void setSolo(boolean solo) {
      this.solo = solo;
   }

   public boolean isAlwaysActive() {
      return alwaysActive;
   }

   public void setAlwaysActive(boolean alwaysActive) {
      this.alwaysActive = alwaysActive;
   }

   public boolean isSplit() {
      return split;
   }

   public void setSplit(boolean split) {
      this.split = split;
   }

   public boolean hasSecondary() {
      return secondary;
   }

   public void setSecondary(boolean secondary) {
      this.secondary = secondary;
   }

   /**
    * Starts the segment of a clip being painted: the segment (null for the stretch between
    * segments) and the bounds it is painted in, held until endSegment.
    */
   public void beginSegment(Object segment, Object bounds) {
      this.segment = segment;
      this.segmentBounds = bounds;
   }

   public void endSegment() {
      this.segment = null;
      this.segmentBounds = null;
   }

   public double getStartPhase() {
      return startPhase;
   }

   public double getEndPhase() {
      return endPhase;
   }

   public void setPhases(double startPhase, double endPhase) {
      this.startPhase = startPhase;
      this.endPhase = endPhase;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public boolean canRepeat() {
      return repeat;
   }

   public void setRepeat(boolean repeat) {
      this.repeat = repeat;
   }

   // How a view made from a lane source shows it (copied from the source when the view is made):
   // flagged, highlighted, dimmed, outlined, compact, filled, hidden and skipped.
   public boolean isFlagged() {
      return flagged;
   }

   public void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   protected boolean isHighlighted() {
      return highlighted;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   public boolean isDimmed() {
      return dimmed;
   }

   public void setDimmed(boolean dimmed) {
      this.dimmed = dimmed;
   }

   public boolean isOutlined() {
      return outlined;
   }

   public void setOutlined(boolean outlined) {
      this.outlined = outlined;
   }

   public boolean isCompact() {
      return compact;
   }

   public void setCompact(boolean compact) {
      this.compact = compact;
   }

   protected boolean isFilled() {
      return filled;
   }

   public void setFilled(boolean filled) {
      this.filled = filled;
   }

   public boolean isHidden() {
      return hidden;
   }

   public void setHidden(boolean hidden) {
      this.hidden = hidden;
   }

   public boolean isSkipped() {
      return skipped;
   }

   public void setSkipped(boolean skipped) {
      this.skipped = skipped;
   }

   // Which events a walk over clips hands to this holder (the renderers copy them from the visitor
   // they feed): notes, audio, automation, expressions, muted, hidden and selected ones.
   public void setIncludeNotes(boolean include) {
      includeNotes = include;
   }

   public boolean includesNotes() {
      return includeNotes;
   }

   public void setIncludeAudio(boolean include) {
      includeAudio = include;
   }

   public boolean includesAudio() {
      return includeAudio;
   }

   public void setIncludeAutomation(boolean include) {
      includeAutomation = include;
   }

   public boolean includesAutomation() {
      return includeAutomation;
   }

   public void setIncludeExpressions(boolean include) {
      includeExpressions = include;
   }

   public boolean includesExpressions() {
      return includeExpressions;
   }

   public void setIncludeMuted(boolean include) {
      includeMuted = include;
   }

   public boolean includesMuted() {
      return includeMuted;
   }

   public void setIncludeHidden(boolean include) {
      includeHidden = include;
   }

   public boolean includesHidden() {
      return includeHidden;
   }

   public void setIncludeSelected(boolean include) {
      includeSelected = include;
   }

   public boolean includesSelected() {
      return includeSelected;
   }

   /**
    * Whether the holder takes any kind of event: notes, audio, automation or expressions.
    */
   public boolean hasEvents() {
      return includeNotes || includeAudio || includeAutomation || includeExpressions;
   }

   /**
    * Stops the walk feeding this holder; there is no way back.
    */
   public void cancel() {
      cancelled = true;
   }

   public boolean isCancelled() {
      return cancelled;
   }

   private boolean includeNotes = true;
   private boolean includeAudio = true;
   private boolean includeAutomation = true;
   private boolean includeExpressions = true;
   private boolean includeMuted = true;
   private boolean includeHidden = true;
   private boolean includeSelected = true;
   private boolean cancelled;

   private boolean flagA = true;
   private boolean flagB = true;
   private boolean flagC = false;
   private boolean flagD = false;
   private boolean flagE = false;
   private boolean flagF = true;
   private boolean flagG = true;
   private boolean flagH = false;
   private boolean flagI;
   private boolean muted;
   private boolean selected;
   private boolean enabled;
   private boolean solo;
   private boolean alwaysActive;
   private boolean split;
   private boolean secondary;
   private double startPhase;
   private double endPhase;
   private boolean disabled;
   private boolean repeat;
   private boolean flagged;
   private boolean highlighted;
   private boolean dimmed;
   private boolean outlined;
   private boolean compact;
   private boolean filled;
   private boolean hidden;
   private boolean skipped;
   private Object segment;
   private Object segmentBounds;
}
