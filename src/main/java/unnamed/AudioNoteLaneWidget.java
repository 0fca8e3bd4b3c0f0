/*
 * The single descriptor for audio note lanes. It names AudioNoteLaneRes as the instance class and
 * creates lanes for the model factory. It lazily builds two resource parameters, clip and
 * timeline, and caches them in static fields. Both lanes and items are not selectable, and they
 * are filed under "core/matrix".
 */
package unnamed;

import java.util.List;

public class AudioNoteLaneWidget extends AbstractMatrixNoteLaneWidget implements LaneWidgetFactory {
  final static boolean assertionsDisabled = !AudioNoteLaneWidget.class.desiredAssertionStatus();

  private AudioNoteLaneWidget() {
      super("matrix_audio_note_lane_widget", 2779);
  }

  @Override
  public void initProperties() {
      addProperties(DEFAULT);
  }

  @Override
  protected void addProperties(List list) {
      super.addProperties(list);
  }

  @Override
  public void reset() {
      super.reset();
  }

  @Override
  public Class getInstanceClass() {
      return AudioNoteLaneRes.class;
  }

  /**
   * Uses the bare constructor, not AudioNoteLaneRes.create, so the returned lane has not run init
   * or completeInitialization.
   */
  protected AudioNoteLaneRes createModel() {
      return new AudioNoteLaneRes();
  }

  @Override
  public boolean isSelectable() {
      return false;
  }

  @Override
  public ObjectParameter getClipParam() {
      // Built on the first call and reused afterwards, so every caller gets the same parameter
      // object.
      if (clipParam == null)
          clipParam = new ResourceParameter("clip", 9125, INSTANCE, "float_core.audio_note_clip_event", "clip", true, 387);
      if (!assertionsDisabled && !Assertions.isTrue(clipParam != null))
          throw new AssertionError();
      else
          return clipParam;
  }

  @Override
  public ObjectParameter getTimelineParam() {
      if (timelineParam == null) {
          timelineParam = new ResourceParameter("timeline", 9126, INSTANCE, "float_core.polyphonic_audio_note_timeline", "timeline", true, 387);
          // Only the timeline parameter gets the not_engine option; the clip parameter is left
          // without it.
          timelineParam.setOption("not_engine", Boolean.TRUE);
      }
      if (!assertionsDisabled && !Assertions.isTrue(timelineParam != null))
          throw new AssertionError();
      else
          return timelineParam;
  }

  @Override
  public String getCategory() {
      return "core/matrix";
  }

  /**
   * Built before the static block below runs. That block then nulls both cached parameters, so any
   * parameter built during construction is discarded and rebuilt on the next getter call.
   */
  public static final AudioNoteLaneWidget INSTANCE = new AudioNoteLaneWidget();

  private static ObjectParameter clipParam;

  private static ObjectParameter timelineParam;

  @Override
  protected com.drarovan.ramona.core.ModelObject createModelObject() {
      return createModel();
  }

  @Override
  protected BaseItem createItemBase() {
      return createModel();
  }

  static {
      clipParam = null;
      timelineParam = null;
  }
}
