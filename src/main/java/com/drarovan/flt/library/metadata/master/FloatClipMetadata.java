/*
 * A singleton descriptor that adds two double fields to NumberFieldMetadata: beat length and BPM.
 * Their DoubleSetting2 objects are built on the first call to their getters and appended after the
 * inherited fields in collectFields. Each per-item method switches on a field id. Ids 2429 and
 * 5898 go to the matching member of a FloatClipMetadataItem, and every other id is passed to
 * NumberFieldMetadata.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import unnamed.DoubleSetting2;
import unnamed.ParameterValue;

public class FloatClipMetadata extends NumberFieldMetadata {
   public static final FloatClipMetadata INSTANCE;
   private static DoubleSetting2 beatLengthField;
   private static DoubleSetting2 bpmField;

   private FloatClipMetadata() {
      super("float_clip_metadata", 451);
   }

   protected FloatClipMetadata(String name, int modelId) {
      super(name, modelId);
   }

   @Override
   public void initFields() {
      // Collects into NumberFieldMetadata's static allFields list, not into a per-instance list.
      this.collectFields(NumberFieldMetadata.allFields);
   }

   @Override
   protected void collectFields(List fields) {
      // The superclass goes first, so beat length and BPM follow the inherited fields in the list.
      super.collectFields(fields);
      this.addField(this.getBeatLengthField(), fields);
      this.addField(this.getBpmField(), fields);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<FloatClipMetadataItem> getItemClass() {
      return FloatClipMetadataItem.class;
   }

   public DoubleSetting2 getBeatLengthField() {
      if (beatLengthField == null) {
         // Built once with INSTANCE as its owner and reused by later calls. The BPM getter below
         // follows the same pattern.
         beatLengthField = new DoubleSetting2("beat_length", 2429, INSTANCE, null, 394, null, null);
      }

      assert Invoke.check(beatLengthField != null);

      return beatLengthField;
   }

   public DoubleSetting2 getBpmField() {
      if (bpmField == null) {
         bpmField = new DoubleSetting2("BPM", 5898, INSTANCE, null, 394, null, null);
      }

      assert Invoke.check(bpmField != null);

      return bpmField;
   }

   /**
    * Stores directly into the item's member without calling its setter. For example, fieldId 5898
    * with 120.0 sets bpm to 120.0, while any other id goes to the superclass.
    */
   protected void assignDoubleValue(FloatClipMetadataItem obj, int fieldId, double value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         obj.beatLength = value;
         break;
      case 5898:
         obj.bpm = value;
         break;
      default:
         super.assignDoubleValue(obj, fieldId, value);
      }

   }

   /**
    * Reads through the item's getters. Ids other than 2429 and 5898 are answered by
    * NumberFieldMetadata.
    */
   public double getDoubleValue(FloatClipMetadataItem obj, int fieldId) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         return obj.getBeatLength();
      case 5898:
         return obj.getBpm();
      default:
         return super.getDoubleValue(obj, fieldId);
      }
   }

   public void setDoubleValue(FloatClipMetadataItem obj, int fieldId, double value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         obj.setBeatLength(value);
         break;
      case 5898:
         obj.setBpm(value);
         break;
      default:
         super.setDoubleValue(obj, fieldId, value);
      }

   }

   /**
    * Uses the item's update methods, not its setters, for the same two ids.
    */
   public void updateDoubleValue(FloatClipMetadataItem obj, int fieldId, double value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         obj.updateBeatLength(value);
         break;
      case 5898:
         obj.updateBpm(value);
         break;
      default:
         super.updateDoubleValue(obj, fieldId, value);
      }

   }

   /**
    * Passes the ParameterValue to the item's attach method for beat length or BPM.
    * detachDoubleParameter below reverses this with the same mapping.
    */
   public void attachDoubleParameter(FloatClipMetadataItem obj, int fieldId, ParameterValue param) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         obj.attachBeatLength(param);
         break;
      case 5898:
         obj.attachBpm(param);
         break;
      default:
         super.attachDoubleParameter(obj, fieldId, param);
      }

   }

   public void detachDoubleParameter(FloatClipMetadataItem obj, int fieldId, ParameterValue param) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 2429:
         obj.detachBeatLength(param);
         break;
      case 5898:
         obj.detachBpm(param);
         break;
      default:
         super.detachDoubleParameter(obj, fieldId, param);
      }

   }

   static {
      // INSTANCE is created before the settings are cleared. Any setting built while INSTANCE was
      // still null is dropped, and it is rebuilt with the real owner on the next getter call.
      INSTANCE = new FloatClipMetadata();
      beatLengthField = null;
      bpmField = null;
   }
}
