/*
 * Names six control kinds, from knob and encoder to slider and piano.
 */
package unnamed;

public enum ControlKind
{
   KNOB,

   ENCODER,

   BUTTON,

   SLIDER,

   HORIZ_SLIDER,

   PIANO,
   ;
}
