package unnamed;

/**
 * The editor a fade or crossfade drag works through: it shows the dragged fade time or curve on
 * the reference event while the drag goes on (preview) and writes it when the drag ends (set).
 * The flag of the fade forms says whether the adjacent event's crossfade follows.
 */
public interface FadeEditor {

   void previewFadeIn(ClipRef event, double time, boolean adjustAdjacentCrossfade);

   void setFadeIn(ClipRef event, double time, boolean adjustAdjacentCrossfade);

   void previewFadeOut(ClipRef event, double time, boolean adjustAdjacentCrossfade);

   void setFadeOut(ClipRef event, double time, boolean adjustAdjacentCrossfade);

   void previewFadeInCurve(ClipRef event, double curve);

   void setFadeInCurve(ClipRef event, double curve);

   void previewFadeOutCurve(ClipRef event, double curve, boolean adjustCrossfadeIn);

   void setFadeOutCurve(ClipRef event, double curve, boolean adjustCrossfadeIn);

   void previewCrossfade(ClipRef event, double time);

   void setCrossfade(ClipRef event, double time);

   void previewCrossfade(ClipItem clip, double time);

   void setCrossfade(ClipItem clip, double time);

   /** The fade-in of the clip reaches to the time, measured from the clip's start. */
   void previewFadeIn(ClipMarker clip, double time, boolean adjustAdjacentCrossfade);

   void setFadeIn(ClipMarker clip, double time, boolean adjustAdjacentCrossfade);

   /** The fade-out of the clip begins at the time, measured from the clip's start. */
   void previewFadeOut(ClipMarker clip, double time, boolean adjustAdjacentCrossfade);

   void setFadeOut(ClipMarker clip, double time, boolean adjustAdjacentCrossfade);

   void previewFadeInCurve(ClipItem clip, double curve);

   void setFadeInCurve(ClipItem clip, double curve);

   void previewFadeOutCurve(ClipItem clip, double curve, boolean adjustCrossfadeIn);

   void setFadeOutCurve(ClipItem clip, double curve, boolean adjustCrossfadeIn);
}
