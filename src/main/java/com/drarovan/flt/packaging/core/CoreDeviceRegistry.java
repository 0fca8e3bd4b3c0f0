/*
 * Keeps a fixed, in-memory catalogue of built-in content items, each tied to a UUID, a display
 * name, a kind and a package-relative file path, and answers lookups against it. All state lives
 * in two static collections that the static initializer fills once, when the class is first
 * initialized: a map keyed by id and a list that keeps registration order. The lookup methods only
 * read them: by id, by path, as a full list, or as a File resolved through a VirtualFileSystem.
 * registerPackage walks a package's file tree from its root and, with assertions enabled, checks
 * that every core device file in it has a matching registered path.
 */
package com.drarovan.flt.packaging.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ContentFormat;
import unnamed.CoreDevice;
import unnamed.FileContents;
import unnamed.Preconditions;
import unnamed.VirtualFileSystem;

/**
 * Holds only static members and is never instantiated here. Every lookup reads state that was
 * fixed during class initialization, so no call order is needed beyond touching the class.
 */
public class CoreDeviceRegistry {
    /**
     * These id fields are public static but not final. register stores the UUID object it
     * receives, so later reassigning a field changes neither the map key nor the stored entry.
     * After such a reassignment, isRegistered(ampDevice) would look up the new value and return
     * false, while the old entry stays in the registry.
     */
    public static UUID ampDevice = UUID.fromString("41be8f3a-6d24-4442-9508-8548dbe62d47");
    /**
     * No register call uses this id, so isRegistered returns false for it and getEntry returns
     * null. getFile with it fails its precondition when assertions are on, or throws a
     * NullPointerException when they are off.
     */
    public static UUID unlistedAfterAmp = UUID.fromString("9a38d80e-a9f9-4a10-890c-f9b2f3ccb7e6");
    public static UUID arpeggiatorDevice = UUID.fromString("4d407a2b-c91b-4e4c-9a89-c53c19fe6251");
    public static UUID audioModDevice = UUID.fromString("01c7c48f-40cd-40cd-8a9a-1f258f1cc7d5");
    public static UUID audioReceiverDevice = UUID.fromString("46b3e40a-629c-42c2-9e14-a1ccbcaa903b");
    public static UUID bendDevice = UUID.fromString("6aec6e78-9c1e-4c0b-8a88-0c2c37890a1d");
    public static UUID bit8Device = UUID.fromString("43875255-6f1f-4d54-a5ad-c45bff793477");
    public static UUID blurDevice = UUID.fromString("72a3018d-788b-472c-b1d7-16419d00f4c6");
    public static UUID chainDevice = UUID.fromString("c86d21fb-d544-4daf-a1bf-57de22aa320c");
    public static UUID channelFilterDevice = UUID.fromString("c5a1bb2d-a589-4fda-b3cf-911cfd6297be");
    public static UUID channelMapDevice = UUID.fromString("0f003fa3-adcc-4684-81f7-f0e11c09c5b4");
    /**
     * Like unlistedAfterAmp, this id is never passed to register, so every lookup treats it as
     * unknown.
     */
    public static UUID unlistedAfterChannelMap = UUID.fromString("4731d180-54cb-4974-89da-23b617d576db");
    public static UUID chorusPlusDevice = UUID.fromString("1b8f2226-c432-4a0a-9830-69bc76d1a276");
    public static UUID chorusDevice = UUID.fromString("d275f9a6-0e4a-409c-9dc4-d74af90bc7ae");
    public static UUID combDevice = UUID.fromString("20e18780-8438-48d3-b234-40dcbaa947b8");
    public static UUID compressorDevice = UUID.fromString("2b1b4787-8d74-4138-877b-9197209eef0f");
    public static UUID convolutionDevice = UUID.fromString("528f7939-87c0-4997-8e71-6331d2eee388");
    public static UUID dcOffsetDevice = UUID.fromString("ee445061-a0ee-4322-991a-b60212db04ed");
    public static UUID deEsserDevice = UUID.fromString("8750db61-e9d3-4d0e-a610-e734006a64dc");
    public static UUID delayPlusDevice = UUID.fromString("f2baa2a8-36c5-4a79-b1d9-a4e461c45ee9");
    public static UUID delay1Device = UUID.fromString("2a7a7328-3f7a-4afb-95eb-5230c298bb90");
    public static UUID delay2Device = UUID.fromString("71539d5d-1c7a-4dac-8f74-29e23b89b599");
    public static UUID delay4Device = UUID.fromString("f95a0e18-5a8b-4f53-93ad-8be73fd668bd");
    /**
     * Not registered. The lookup methods treat it exactly like any other unknown id.
     */
    public static UUID unlistedAfterDelay4 = UUID.fromString("26a64d71-4da8-452e-99e4-984604e0ea64");
    /**
     * Also not registered, so findIdByPath can never return it, since that method only yields map
     * keys.
     */
    public static UUID secondUnlistedAfterDelay4 = UUID.fromString("233d9b19-6fa6-40b9-8c73-91d6b6e26157");
    public static UUID distortionDevice = UUID.fromString("b5b2b08e-730e-4192-be71-f572ceb5069b");
    public static UUID dribbleDevice = UUID.fromString("d98f7ce5-564e-4b95-926a-4e7b50a251c6");
    public static UUID drumMachineDevice = UUID.fromString("8ea97e45-0255-40fd-bc7e-94419741e9d1");
    public static UUID dualPanDevice = UUID.fromString("c94820f8-3779-438b-a85b-868e57b746cc");
    public static UUID dynamicsDevice = UUID.fromString("22e785a2-a187-41e9-a0f2-66343694014c");
    public static UUID eClapDevice = UUID.fromString("89eba41d-46d3-4506-8ce6-ba9fe3e3bee4");
    public static UUID eCowbellDevice = UUID.fromString("dd594db1-a908-453f-a1b9-0a1b6c4c3b32");
    public static UUID eHatDevice = UUID.fromString("742e4a89-df78-4ca5-b6b0-ca78889d5953");
    /**
     * Declared but not registered. A lookup with it returns false or null, as for any unknown id.
     */
    public static UUID unlistedAfterEHat = UUID.fromString("85d9c654-088f-4a8a-bbfc-e98af9eafb7b");
    public static UUID eKickDevice = UUID.fromString("c6d5de18-a6f1-4daa-90a9-d9254527601a");
    /**
     * Not registered, so getAllEntries never contains an entry for it.
     */
    public static UUID unlistedAfterEKick = UUID.fromString("32a4c607-039a-4998-be9c-578468f25454");
    public static UUID eSnareDevice = UUID.fromString("db22eb41-c8a0-4055-b617-637614dfa185");
    public static UUID eTomDevice = UUID.fromString("b5c7c298-e6af-42b3-8f14-26e25bb72d48");
    public static UUID eqPlusDevice = UUID.fromString("e4815188-ba6f-4d14-bcfc-2dcb8f778ccb");
    public static UUID eq2Device = UUID.fromString("01af068e-1e49-4777-a6e6-7f1dc679227a");
    public static UUID eq5Device = UUID.fromString("227e2e3c-75d5-46f3-960d-8fb5529fe29f");
    public static UUID eqDjDevice = UUID.fromString("3cc1b71a-e22a-42cf-89f0-316475368fb3");
    /**
     * Not registered. isRegistered returns false for it.
     */
    public static UUID unlistedAfterEqDj = UUID.fromString("8d9d63db-9991-4e46-8b4c-77755d1fcaab");
    public static UUID echoDevice = UUID.fromString("43c102c9-ce32-4dd8-b207-f0831733b17b");
    public static UUID fm4Device = UUID.fromString("7a0a94df-3aa4-4bb5-8e24-2511999871ad");
    public static UUID fxGridDevice = UUID.fromString("d641f61b-d4db-4006-930e-cdd7aeb3e9d7");
    public static UUID fxLayerDevice = UUID.fromString("a0913b7f-096b-4ac9-bddd-33c775314b42");
    public static UUID fxSelectorDevice = UUID.fromString("956e396b-07c5-4430-a58d-8dcfc316522a");
    public static UUID filterDevice = UUID.fromString("4ccfc70e-59bd-4e97-a8a7-d8cdce88bf42");
    public static UUID flangerPlusDevice = UUID.fromString("a99f8c3c-7813-4e6b-a18a-302c74286efc");
    public static UUID flangerDevice = UUID.fromString("8393c436-b11b-4fee-85dd-b2ef0a2ed380");
    public static UUID freqShifterDevice = UUID.fromString("7ec87fdf-0bf8-42e7-b54b-5d8b68e330b1");
    public static UUID freqSplitDevice = UUID.fromString("3f3c3200-e6aa-4578-8e06-f573ed65206e");
    public static UUID gateDevice = UUID.fromString("556300ac-3a6e-4423-966a-5d5dde459a1b");
    public static UUID hwCvInstrumentDevice = UUID.fromString("c511bc17-9ebf-43de-a20c-4a9e40028fdf");
    public static UUID hwCvOutDevice = UUID.fromString("d0e71e2d-d491-4cce-a227-fbe118cc4e52");
    public static UUID hwClockOutDevice = UUID.fromString("a2b59797-2b25-4860-862d-6ab72393b4ca");
    public static UUID hwFxDevice = UUID.fromString("29b93a99-eb3a-4b19-8c12-8b4391f5a1ea");
    public static UUID hwInstrumentDevice = UUID.fromString("6a27aef7-bba5-4b0d-af98-7c192f84fbc2");
    public static UUID harmonicSplitDevice = UUID.fromString("c90b6d52-898b-4dad-aa58-2c58add7c94f");
    public static UUID harmonizeDevice = UUID.fromString("ff299d28-d822-4686-ac0a-03c0ae69b32d");
    public static UUID humanizeDevice = UUID.fromString("f7b6f2a6-bfca-41ec-8646-b68e0f4cf12b");
    public static UUID instrumentLayerDevice = UUID.fromString("5024be2e-65d6-4d40-bbfe-8b2ea993c445");
    public static UUID instrumentSelectorDevice = UUID.fromString("9588fbcf-721a-438b-8555-97e4231f7d2c");
    public static UUID keyFilterDevice = UUID.fromString("f14bacde-084c-4f14-8bdf-d8c4fda8b368");
    /**
     * Not registered. getEntry returns null for it.
     */
    public static UUID unlistedAfterKeyFilter = UUID.fromString("7c40e8d9-2a53-446b-bd7a-775809ae7bfe");
    public static UUID lfoModDevice = UUID.fromString("613dd120-9f55-4d24-97ac-f7902ffa7ce7");
    public static UUID ladderDevice = UUID.fromString("abfbbd63-8801-4bdb-a1ad-4b197f4d41e0");
    public static UUID latchDevice = UUID.fromString("93c9d566-4cc9-4895-bf5b-475cab44eba9");
    public static UUID loudSplitDevice = UUID.fromString("6e75a854-ceab-475b-94c5-75188ee998b8");
    /**
     * Not registered, so it never appears as a key in entriesById.
     */
    public static UUID unlistedAfterLoudSplit = UUID.fromString("42208fc5-02fd-42b4-9681-a8fadb46575f");
    public static UUID midiCcDevice = UUID.fromString("a0b8f27a-128e-4f72-b9fc-a277060b87ee");
    public static UUID midiProgramChangeDevice = UUID.fromString("429c7dcb-6863-48bc-becc-508463841e3b");
    public static UUID midiSongSelectDevice = UUID.fromString("754fdba1-2c16-494c-a47c-16f7a7ad9363");
    public static UUID microPitchDevice = UUID.fromString("4ac40334-99cc-43a3-b693-f3dc63211f0c");
    public static UUID midSideSplitDevice = UUID.fromString("a6c9b12f-45a5-43e3-b100-b74ecf77367b");
    /**
     * Not registered. Lookups with it behave as for an unknown id.
     */
    public static UUID unlistedAfterMidSideSplit = UUID.fromString("10ade84c-f9a2-451c-90a0-4c74d84707c4");
    public static UUID multiNoteDevice = UUID.fromString("0a015261-7546-4f6d-9197-098a26ff2c20");
    public static UUID multibandFx2Device = UUID.fromString("214857d6-b468-4257-9bc9-92f017af1782");
    public static UUID multibandFx3Device = UUID.fromString("f97699d1-3b8e-4363-8ede-4994e276cc97");
    public static UUID noteDelayDevice = UUID.fromString("9f3cc825-3284-4c5a-b51f-01219de13b7c");
    public static UUID noteFxLayerDevice = UUID.fromString("96456481-4c52-423a-8485-4604b15d0183");
    public static UUID noteFxSelectorDevice = UUID.fromString("8fd471db-15df-44c6-b497-4bb851d4fd46");
    public static UUID noteFilterDevice = UUID.fromString("ef7559c8-49ae-4657-95be-11abb896c969");
    public static UUID noteGridDevice = UUID.fromString("264d6f4e-5067-46c9-a4fa-a75a295d9e01");
    public static UUID noteLengthDevice = UUID.fromString("4c396eb6-953d-4de0-afaa-63276fc1150b");
    public static UUID noteModDevice = UUID.fromString("1179be46-4d43-4a26-bb5f-430bc3fef9ba");
    public static UUID noteReceiverDevice = UUID.fromString("c6153773-ed96-4cca-a767-5cf3d5dceacb");
    public static UUID noteRepeatsDevice = UUID.fromString("a68e0f1b-bcc6-45c2-b09e-8c8771f83e50");
    /**
     * Not registered, like the other unlisted ids in this class.
     */
    public static UUID unlistedAfterNoteRepeats = UUID.fromString("ba9a8708-68cb-4a5b-b831-765e8f1839a5");
    public static UUID noteTransposeDevice = UUID.fromString("0815cd9e-3a31-4429-a268-dabd952a3b68");
    public static UUID organDevice = UUID.fromString("f2dcfe9a-7b66-4c84-984a-b25685a1c21a");
    public static UUID oscilloscopeDevice = UUID.fromString("ffe670a2-09aa-4c9b-8822-5161a9cca686");
    public static UUID peakLimiterDevice = UUID.fromString("8da7251e-2578-4bcc-b3c4-8f4ec2e115d0");
    public static UUID phase4Device = UUID.fromString("252723bf-68a6-4ee6-81f8-95ba4d0fb467");
    public static UUID phaserPlusDevice = UUID.fromString("fd7a9e6c-6992-40c2-be3b-ac8ed48553e9");
    public static UUID phaserDevice = UUID.fromString("fc87ae07-1624-449f-8dae-2db5d93e1aa9");
    public static UUID pitchShifterDevice = UUID.fromString("384fe469-6023-4f69-9560-e0c2eec2da49");
    public static UUID polyGridDevice = UUID.fromString("a33bba66-8cd4-4f89-aee5-68bf67f70a54");
    public static UUID polymerDevice = UUID.fromString("8f58138b-03aa-4e9d-83bd-a038c99a4ed5");
    public static UUID polysynthDevice = UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");
    /**
     * The display name "Quantize" is registered three times: as this device, as quantizeModulator
     * and as quantizeModule. Names are therefore not unique keys. Only the id, and the path, which
     * differs by folder and extension, tell the three entries apart.
     */
    public static UUID quantizeDevice = UUID.fromString("1c116b76-2b07-4b16-bf2a-ed5f0bdcc661");
    public static UUID randomizeDevice = UUID.fromString("dc06a9a5-b0b7-41f1-af45-a3a1d2173fb8");
    public static UUID replacerDevice = UUID.fromString("c8ed6372-d24f-47e0-9e9b-5b2a37949c45");
    public static UUID resonatorBankDevice = UUID.fromString("b64070ae-5a59-4640-bb6a-194619bc12d8");
    public static UUID reverbDevice = UUID.fromString("5a1cb339-1c4a-4cc7-9cae-bd7a2058153d");
    public static UUID ricochetDevice = UUID.fromString("0645879b-efea-4bbe-8e41-9a176247b808");
    public static UUID ringModDevice = UUID.fromString("374feaeb-c785-4243-9d08-3f9099b4c0cb");
    public static UUID rotaryDevice = UUID.fromString("8fc25e70-b92b-4096-8270-42e492df501a");
    public static UUID samplerDevice = UUID.fromString("468bc14b-b2e7-45a1-9666-e83117fe404e");
    public static UUID saturatorDevice = UUID.fromString("93d11348-86ae-4ead-9fe7-84ac03b9369c");
    public static UUID spectrumDevice = UUID.fromString("fcd9aa65-ebbb-4337-a97e-69929322ef47");
    public static UUID stepModDevice = UUID.fromString("18a37a4d-8613-442d-a6eb-931002ba9a36");
    public static UUID stereoSplitDevice = UUID.fromString("96196ffe-658f-46c4-84ba-153799be3657");
    public static UUID strumDevice = UUID.fromString("109d747c-ec75-4255-b495-7adba6ea66b6");
    public static UUID testToneDevice = UUID.fromString("20b72dbc-0fe1-47c5-867c-f0ab1510f723");
    public static UUID timeShiftDevice = UUID.fromString("861bb5b0-5cd6-4066-9681-1cc561cb898f");
    public static UUID toolDevice = UUID.fromString("e67b9c56-838d-4fba-8e3e-ae4e02cccbcb");
    public static UUID transientControlDevice = UUID.fromString("71e6dbd8-a117-4ff0-85e8-5650f5a76d98");
    public static UUID transientSplitDevice = UUID.fromString("7c3c7bb2-625d-4915-ae95-943ee9aa807d");
    public static UUID transposeMapDevice = UUID.fromString("284a1949-29d5-4dd4-8315-86cef92fd2cd");
    public static UUID treemonsterDevice = UUID.fromString("e45e00d2-85a0-4c05-8321-819694befa09");
    public static UUID tremoloDevice = UUID.fromString("f3b90fff-402b-4187-9aab-620f441577b9");
    /**
     * Not registered. It is the last unregistered id in the device group.
     */
    public static UUID unlistedAfterTremolo = UUID.fromString("e0ec7fdd-8b04-468b-8ebe-d320495957dc");
    public static UUID velocityCurveDevice = UUID.fromString("066d0065-99a4-47da-b0f7-9468ef69c1cf");
    public static UUID vocoderDevice = UUID.fromString("a0cb2ec0-2464-461c-8165-296f98905539");
    public static UUID xyFxDevice = UUID.fromString("51169152-c144-4a38-95ba-1390fb579a1f");
    public static UUID xyInstrumentDevice = UUID.fromString("bab3f04d-d3b6-4dfa-86f9-506e0b091ca8");
    /**
     * First id of the modulator group. Its display name "4-Stage" starts with a digit, which a
     * Java identifier cannot, so the field name spells the number out.
     */
    public static UUID fourStageModulator = UUID.fromString("65cd4274-cede-4ff6-a3d5-c09e89108d8d");
    /**
     * Shares the display name "ADSR" with adsrModule. The two entries differ by id, kind and path:
     * modulators/ADSR.bwmodulator versus modules/ADSR.bwmodule.
     */
    public static UUID adsrModulator = UUID.fromString("fad02a39-b88e-48da-9c54-8413ae396264");
    public static UUID ahdOnReleaseModulator = UUID.fromString("2910c363-f5bf-409d-9cb5-3ad5354447c7");
    public static UUID ahdsrModulator = UUID.fromString("aaf4f8c0-0847-4331-9cb2-cdd764c86602");
    public static UUID audioRateModulator = UUID.fromString("8c3b21c1-8e3b-4b5a-89ca-d9c781bdb368");
    public static UUID audioSidechainModulator = UUID.fromString("def3115e-319c-46ce-924f-6adb4f4cf95f");
    public static UUID beatLfoModulator = UUID.fromString("b7b0b046-ed3c-4b0c-ac85-3191a0c0ba82");
    public static UUID buttonModulator = UUID.fromString("f689e51a-99c1-47ba-8dca-b1de17a3cb20");
    public static UUID buttonsModulator = UUID.fromString("5314e15a-38ce-4f81-a3ab-3db284b365c4");
    public static UUID channel16Modulator = UUID.fromString("f2ece24b-b122-46cd-96fb-b7a8ea25d0dd");
    public static UUID classicLfoModulator = UUID.fromString("39f4b136-2946-4ac5-b34c-e5fde1e58fd8");
    public static UUID curvesModulator = UUID.fromString("d662f4a9-9b4c-4dd4-92a9-f93e7e0b6dcb");
    public static UUID envelopeFollowerModulator = UUID.fromString("1098af6b-60dc-4599-b644-c4c28eef6524");
    public static UUID expressionsModulator = UUID.fromString("dcacb71b-0f1a-4493-8916-bd460eee71d5");
    /**
     * Not registered. Lookups with it return false or null.
     */
    public static UUID unlistedAfterExpressions = UUID.fromString("b23d3b1b-edcb-4f58-897a-16995f2a01d2");
    public static UUID globalsModulator = UUID.fromString("35278d0e-c71b-405e-8a3f-222a327e54f0");
    public static UUID hwCvInModulator = UUID.fromString("4b0db404-458f-47c0-910b-fe7f9e8ceae2");
    public static UUID keytrackPlusModulator = UUID.fromString("eaa04e7c-f9ca-4723-8473-e1c50a045bd0");
    public static UUID lfoModulator = UUID.fromString("ad947004-f1d3-40a1-bd15-3ec721ee7c65");
    public static UUID midiModulator = UUID.fromString("6cbedeb6-83aa-4c19-97ae-ba7c37741cae");
    public static UUID macro4Modulator = UUID.fromString("24a03de2-154d-4000-a2de-c1152bd54979");
    public static UUID macroModulator = UUID.fromString("fe2f9584-cc26-4aef-bb4c-c52299b5b77e");
    /**
     * Not registered. getEntry returns null for it.
     */
    public static UUID unlistedAfterMacro = UUID.fromString("3c37124a-7efe-41bf-900f-f547a5b29334");
    public static UUID mathModulator = UUID.fromString("6146bcd7-f813-44c6-96e5-2e9d77093a81");
    public static UUID mixModulator = UUID.fromString("5b0303fb-00ec-4eaf-95a4-f41eae466cea");
    public static UUID noteCounterModulator = UUID.fromString("11793867-9005-4557-8a69-f1fdc79acecd");
    public static UUID noteSidechainModulator = UUID.fromString("23110165-fccc-46a1-b3c2-1e324ce46d08");
    /**
     * Not registered, so it is missing from getAllEntries.
     */
    public static UUID unlistedAfterNoteSidechain = UUID.fromString("5bf4172f-5345-418b-9c0e-d50a5e3f40fe");
    public static UUID parSeq8Modulator = UUID.fromString("4cc996fe-6206-437e-a636-ba8a2e76a641");
    public static UUID pitch12Modulator = UUID.fromString("8a193648-7e65-4534-be4f-dd8de7b742aa");
    public static UUID polynomModulator = UUID.fromString("22e48024-bdf8-440a-b9ea-f8b4f4715e1b");
    public static UUID quantizeModulator = UUID.fromString("492ca6d9-1976-4a9d-9a32-492ac71b3c1c");
    public static UUID rampModulator = UUID.fromString("f5a3483f-ac74-4a89-8edc-dce396b4fca1");
    public static UUID randomModulator = UUID.fromString("bf29a7b0-91dc-4851-8a94-c63f358f3cda");
    public static UUID relativeKeytrackModulator = UUID.fromString("2faa9947-7144-47c4-bc76-1a151fb09e34");
    public static UUID sampleAndHoldModulator = UUID.fromString("fa5f5025-9831-447a-941a-ac7b8f42fc4b");
    public static UUID segmentsModulator = UUID.fromString("f892ec59-fe4f-4e32-8951-ee1fa3e941ad");
    public static UUID select4Modulator = UUID.fromString("914474de-d080-451c-8a62-f820da50ba6b");
    public static UUID stepsModulator = UUID.fromString("ed2dcfa1-3fa1-41aa-9d05-c680f31f4478");
    public static UUID vector4Modulator = UUID.fromString("57ecd20d-5c8d-4bc5-8f31-968cbb2cd144");
    public static UUID vector8Modulator = UUID.fromString("f0e3192a-2cfb-4576-ae27-0b49c0442c24");
    public static UUID vibratoModulator = UUID.fromString("ca8cc421-bcbc-44d9-8ef3-6e570e528d2b");
    public static UUID voiceStackModulator = UUID.fromString("dec36189-3a0c-4056-85a3-1a0a268debe4");
    public static UUID wavetableLfoModulator = UUID.fromString("0cdd8102-af46-4fde-bf3c-a29e4bce2c6e");
    public static UUID xyModulator = UUID.fromString("962cfcad-aaf7-433d-ab17-601f3843dd79");
    /**
     * First id of the module group. Every module is registered with a path under modules/ that
     * ends in .bwmodule.
     */
    public static UUID adModule = UUID.fromString("5b7ab937-4f09-41fc-a379-983fb597b2ff");
    public static UUID adsrModule = UUID.fromString("7e09068b-fee5-457e-afe4-7017661ebbd3");
    /**
     * Registered as "AM/RM" with the path modules/AMSolidusRM.bwmodule. A literal "/" in the file
     * name would be read as a folder separator when scanPackageFile builds paths, so the name
     * spells it out.
     */
    public static UUID amRmModule = UUID.fromString("e1d4fdf5-057e-4c83-869e-db4ee322e4ce");
    public static UUID andModule = UUID.fromString("1e330c79-9a6f-4015-8dfa-da507c1bb15a");
    public static UUID arModule = UUID.fromString("9eaf8e7d-b8f7-4134-85c1-c7c77dd9fe92");
    public static UUID absModule = UUID.fromString("895470df-c2de-417f-9113-8bb6fe948b6d");
    public static UUID addModule = UUID.fromString("57a6f72c-db9d-4a96-bc4b-d6a2bb8b656a");
    public static UUID allPassModule = UUID.fromString("f435652c-2fd7-4edd-8b7a-ee97b0fd43a5");
    public static UUID amplifyModule = UUID.fromString("a6cd650b-c4de-46c6-8741-c07a0a9bfec2");
    public static UUID arrayModule = UUID.fromString("010ba490-caf6-4af6-93bd-82d9be63610c");
    public static UUID attenuateModule = UUID.fromString("cfc56753-defc-4324-8a68-bf747ff45508");
    public static UUID audioInModule = UUID.fromString("b2a6b111-7afd-4c95-b380-6de8125af980");
    public static UUID audioOutModule = UUID.fromString("af7b5503-c955-489e-9461-164107d56bb6");
    public static UUID audioSidechainModule = UUID.fromString("59a10d46-c6a2-4676-a0fb-8a2923636d82");
    public static UUID averageModule = UUID.fromString("2cbbf968-2a51-48ab-9e1f-ba665a52ea8b");
    public static UUID bendModule = UUID.fromString("c7d55e0b-33c6-4436-ba37-d1f1a0953893");
    public static UUID biToUniModule = UUID.fromString("97f5eff7-7619-4957-aa8f-5cfc353d56d6");
    public static UUID biasModule = UUID.fromString("c5aee529-9dce-406d-87cd-0f1cabcac13f");
    public static UUID blendModule = UUID.fromString("0f2a027d-2bc3-4789-8a56-4d079a7e6137");
    public static UUID buttonModule = UUID.fromString("c0281e6e-3d55-4e86-8c9b-0ce8cf3db67d");
    public static UUID ccInModule = UUID.fromString("311f3697-7323-46a0-a00b-1c51b12042e9");
    public static UUID ccOutModule = UUID.fromString("131d870c-0df7-4f28-a536-cd13e82af404");
    public static UUID cvInModule = UUID.fromString("632c2ab7-5c5a-493a-af69-ba4ada9997eb");
    public static UUID cvOutModule = UUID.fromString("f137c16d-d9a3-471d-9e1d-586722988695");
    public static UUID cvPitchOutModule = UUID.fromString("502771b2-1a4f-44c4-9038-03cac7da59e7");
    public static UUID ceilModule = UUID.fromString("321563fe-42e4-4353-84e2-bd95db6a00e4");
    public static UUID chanceModule = UUID.fromString("fe6be8de-5abf-4825-99d7-c2127f039bb4");
    public static UUID chebyshevModule = UUID.fromString("0b9d73b3-796f-4cc0-b7af-d59e19df2827");
    public static UUID chorusPlusModule = UUID.fromString("537b38d0-8ad3-4fa0-aa24-82c7c56c3d21");
    public static UUID clipModule = UUID.fromString("d9309744-b38c-4f40-95de-ee56bb073f4e");
    public static UUID clockDivideModule = UUID.fromString("a072e864-32de-4c4c-a334-2ed9afab0965");
    public static UUID clockQuantizeModule = UUID.fromString("86d811e8-e1df-470b-9740-3bf3d924d87a");
    public static UUID clockModule = UUID.fromString("245af7f8-1137-4b44-abc3-b5e1f52fe016");
    public static UUID combModule = UUID.fromString("b84241c5-b8b7-403f-8422-8195cf6d3478");
    public static UUID commentModule = UUID.fromString("b297dabd-144e-4106-b8da-15d08fa6b124");
    public static UUID constantModule = UUID.fromString("5412a6f2-9920-41b5-af13-ea64d266a26d");
    public static UUID curveModule = UUID.fromString("1093d01f-f6ba-4eef-8a62-3409d4d365ab");
    public static UUID curvesModule = UUID.fromString("2302d0d8-afc0-4ed6-86ef-6d1dffeda6a2");
    public static UUID delayModule = UUID.fromString("e2e808c8-6b7e-4a00-9563-39e2f44177da");
    public static UUID diceModule = UUID.fromString("9f66c3b9-ca9b-4b62-8792-73fbec6464a4");
    public static UUID distortionModule = UUID.fromString("6e8f9374-3393-4531-9f7e-571d0033ea94");
    public static UUID divideModule = UUID.fromString("21a1b455-fa76-4662-ad31-e89fbe0fcd65");
    /**
     * Its display name is the single character "=", and its file is named EqualsSign.bwmodule, so
     * names and file names can differ completely.
     */
    public static UUID equalsSignModule = UUID.fromString("e4fda749-9129-4f03-ba7a-06099575ced6");
    public static UUID expModule = UUID.fromString("eca1e042-b7ac-4f9e-863d-e5f32f6755da");
    public static UUID exponentsModule = UUID.fromString("0ef176bd-a46a-424f-a163-2fc2276a9779");
    public static UUID flangerPlusModule = UUID.fromString("00b09256-db30-40d5-b94f-c22477e49b5c");
    public static UUID floorModule = UUID.fromString("b0f4c3b2-eae2-44b3-805b-9d8d4c45ee34");
    public static UUID followerRfModule = UUID.fromString("0a1490cc-7df2-470c-b48e-6889b0f0361b");
    public static UUID followerModule = UUID.fromString("165fd92f-ed5e-4a54-97ed-99f334e28801");
    public static UUID freqToPitchModule = UUID.fromString("fc1fba88-7413-41a4-9427-7251a44ac040");
    public static UUID gainVolModule = UUID.fromString("b1296326-cbf0-4797-9fc6-e2a6f2ce4a78");
    public static UUID gainDbModule = UUID.fromString("b2c6ef93-8a14-4e10-b152-56bcee883e1c");
    public static UUID gainInModule = UUID.fromString("e470fc3b-4979-4c3b-aa79-27e6c49a3b88");
    public static UUID gateInModule = UUID.fromString("4e00fda6-20f6-45a9-9d7e-02867cf09b82");
    public static UUID gateLengthModule = UUID.fromString("7b001029-62eb-4c40-81ab-13828622f3fd");
    public static UUID gateRepeatModule = UUID.fromString("71508287-dc35-4e62-b1a0-82ba2a2d8ef7");
    public static UUID gatesModule = UUID.fromString("8d644ad7-8d77-4f05-a36e-04a57f719635");
    public static UUID greaterThanOrEqualToModule = UUID.fromString("d6008d9a-57b1-416a-ae5c-795dd386c674");
    public static UUID greaterThanModule = UUID.fromString("7b681143-c276-49b9-9fed-1ce51d33aa39");
    public static UUID hwInModule = UUID.fromString("d8195834-0238-4a18-bcba-d79efafa6f25");
    public static UUID hwOutModule = UUID.fromString("49f0844b-e202-4011-b0a4-0d9f7c2ff41e");
    public static UUID hardClipModule = UUID.fromString("5ae67be0-65a0-4905-84b4-1908baaf5613");
    public static UUID highPassModule = UUID.fromString("052cbe38-8ace-4ded-a4a9-de80a9f5fcea");
    public static UUID holdModule = UUID.fromString("9671cb0e-7272-4d50-9d2e-a207971983cf");
    public static UUID keyOnModule = UUID.fromString("6ba4eb9c-3ac6-4246-a4bd-192d395a3a58");
    public static UUID keysHeldModule = UUID.fromString("ea6c6b9d-831b-4c05-a26b-2b1dadf81e0e");
    public static UUID lfoModule = UUID.fromString("b89c1bce-203a-46be-8869-a44eb7868860");
    public static UUID lrGainModule = UUID.fromString("6a9e4b04-0e24-424f-abe3-a23b0744319a");
    public static UUID labelModule = UUID.fromString("b3a19e19-da13-491d-b569-16ff5cbb109b");
    public static UUID lagModule = UUID.fromString("a4d23895-2761-476b-9aad-cbe372d286ea");
    public static UUID latchModule = UUID.fromString("61810948-1f33-4bc5-a8bb-d30c78e0afde");
    public static UUID lessThanOrEqualToModule = UUID.fromString("a5080bc6-2ee1-4a97-ad52-511f2a88343f");
    public static UUID lessThanModule = UUID.fromString("c28a54ec-c679-4d09-b086-aa10fbae3b95");
    public static UUID levelScalerModule = UUID.fromString("800377c2-1f1c-4804-9440-4c6531047818");
    public static UUID levelModule = UUID.fromString("0565644e-7e9f-45bf-bc34-8df52b5d7d80");
    public static UUID linToDbModule = UUID.fromString("7091f45b-eb29-41e9-a285-c6173cf52288");
    public static UUID logModule = UUID.fromString("1c5671ab-6e13-4b60-90fd-b64142d4004d");
    public static UUID logicDelayModule = UUID.fromString("ec697982-2be4-4b87-88d4-333032f18577");
    public static UUID longDelayModule = UUID.fromString("f601a44c-8dcb-4ee7-9f2a-ce02ff07948e");
    public static UUID lowPassLdModule = UUID.fromString("85ca7753-049a-419a-bb37-d8c358b10932");
    public static UUID lowPassMgModule = UUID.fromString("a72eb152-884e-4bf0-bd22-d21e49fd3466");
    public static UUID lowPassModule = UUID.fromString("9747205f-2450-42da-89be-200b149b967b");
    public static UUID mergeModule = UUID.fromString("c10b5ffa-0d10-4005-ad49-a39253ee26eb");
    public static UUID minMaxModule = UUID.fromString("aaf43587-9228-4bb0-8743-8cbf411e6be7");
    public static UUID mixerModule = UUID.fromString("839e96da-cda4-45ce-b5a1-e0a40a176968");
    public static UUID modDelayModule = UUID.fromString("a8d565fa-fcf5-4ede-bea9-90999f6e8406");
    /**
     * Not registered. It falls between modDelayModule and modulatorOutModule in the declarations,
     * but has no entry.
     */
    public static UUID unlistedAfterModDelay = UUID.fromString("a8f0b8fb-603f-4779-bb03-8edb413c22a7");
    public static UUID modulatorOutModule = UUID.fromString("098ad9c6-b4c9-4ec1-887f-eaf588611056");
    public static UUID multiplyModule = UUID.fromString("4a945068-35ff-469f-bc17-fda5d32b7baa");
    public static UUID nLatchModule = UUID.fromString("04685f05-a0bd-4cef-81f8-b59a2e2e16d1");
    public static UUID nandModule = UUID.fromString("328047a0-d0ff-47c6-93ac-44236e228157");
    public static UUID norModule = UUID.fromString("5b278498-4ba5-415b-b159-337edebf952d");
    public static UUID notModule = UUID.fromString("71d887c3-77b6-4ebd-86a9-a23f54a0d606");
    public static UUID noiseModule = UUID.fromString("33344afa-c8fb-450f-8e82-65fd242a7837");
    public static UUID notEqualToModule = UUID.fromString("96507541-21a4-45a0-8bc6-48874e7de89e");
    public static UUID noteInModule = UUID.fromString("06c1eac9-4d64-4748-8d52-8bf18324d1e7");
    public static UUID noteOutModule = UUID.fromString("70baf51d-271c-43c3-b2de-c98fc48f326d");
    public static UUID orModule = UUID.fromString("3d31b4e4-ce56-4992-a793-39b362f8003a");
    public static UUID octaverModule = UUID.fromString("85c173a2-1eb3-4cc1-a19d-84bcb4bde00b");
    /**
     * Not registered. isRegistered returns false for it.
     */
    public static UUID unlistedAfterOctaver = UUID.fromString("018a6d6d-eaf5-4963-98d0-7f8c823b4cd7");
    public static UUID oscilloscopeModule = UUID.fromString("0a3b591d-a9b5-44dd-a6ee-a00794df4dc5");
    public static UUID panInModule = UUID.fromString("3f482022-4a2c-4484-a5d8-d93a1d74e105");
    public static UUID panModule = UUID.fromString("43600afd-7226-4408-bbb6-b7b9cc2a6cee");
    public static UUID phaseBendModule = UUID.fromString("c2d6358d-9053-49a3-9e1d-9b6c8d0bd539");
    public static UUID phaseCounterModule = UUID.fromString("f9b5157c-0a41-403c-810b-9bbf9a133110");
    public static UUID phaseFormantModule = UUID.fromString("9cab8245-ebbf-42ec-ba95-e7bcca4a9cab");
    public static UUID phaseInModule = UUID.fromString("94d89ce0-4a98-4b95-be4a-36814d7b1855");
    public static UUID phaseLagModule = UUID.fromString("c03fc75f-c65b-452c-96ea-2ff8de806c26");
    public static UUID phaseMirrorModule = UUID.fromString("de0334b8-93bd-463e-824b-dea397e90354");
    public static UUID phasePinchModule = UUID.fromString("32323ba6-3a23-4c2d-a2c8-439961ba66ae");
    public static UUID phasePulseModule = UUID.fromString("ecab3feb-20ad-494c-9a18-17536832002e");
    public static UUID phaseResetModule = UUID.fromString("d04bb748-5f66-4a4a-85d8-d3402c982e22");
    public static UUID phaseReverseModule = UUID.fromString("89f9e7d1-e36c-446f-937e-a881bf90c7c9");
    public static UUID phaseSawModule = UUID.fromString("4d7201c8-304a-4b42-95a2-5cc2fa945c18");
    public static UUID phaseScalerModule = UUID.fromString("53de290f-e7e0-4c71-95d4-dad2c8652691");
    public static UUID phaseShiftModule = UUID.fromString("727cf275-dd41-4c5a-865d-efee322c04a7");
    public static UUID phaseSineModule = UUID.fromString("2d356600-6e66-49a2-91e5-c14397956a7a");
    public static UUID phaseSinemodModule = UUID.fromString("1c248b5d-47ef-401c-94c3-1f4f24d6a88a");
    public static UUID phaseSkewModule = UUID.fromString("4f2ab665-8fca-4a03-b3b5-f85acdcf393a");
    public static UUID phaseSplitModule = UUID.fromString("f7272bf8-b86a-491c-b342-8eae1a792da4");
    public static UUID phaseSyncModule = UUID.fromString("1cd61fc6-74a8-4117-bdb3-54bc8b033f8a");
    public static UUID phaseTriangleModule = UUID.fromString("af9a7023-48a9-498e-ab27-33800bcf22f6");
    public static UUID phaseWindowModule = UUID.fromString("7ec54364-46c2-4303-b6c8-66905802f3b3");
    public static UUID phaseWrapModule = UUID.fromString("55792b95-b570-4513-b89d-4057c1af338b");
    public static UUID phase1Module = UUID.fromString("44da1c7d-5fef-4d7a-9b1c-739324a59a97");
    public static UUID phaserPlusModule = UUID.fromString("50a03b86-dac7-431a-b923-3ab687a54d03");
    public static UUID phasorModule = UUID.fromString("2944a921-f9af-4781-9cf7-7fe98218fce3");
    public static UUID pinchModule = UUID.fromString("0df6f770-87b4-45fa-899b-d9e56c253255");
    public static UUID pitchInModule = UUID.fromString("b5ce2b79-e881-4105-ad80-4435cc57f75e");
    public static UUID pitchQuantizeModule = UUID.fromString("70a58062-9175-4eec-9a25-b8f0f919773b");
    public static UUID pitchScalerModule = UUID.fromString("c53fda13-4ed0-42fd-b410-19052ca6322d");
    public static UUID pitchToFreqModule = UUID.fromString("4ef26e44-92c8-42f0-a4fd-b70b3a3769cb");
    public static UUID pitchToPhaseModule = UUID.fromString("f31bdee3-3f0c-4861-9a93-7514401a8a6f");
    public static UUID pitchModule = UUID.fromString("9adcd4b7-5dab-43cc-82da-ec5873ac3c72");
    public static UUID pitchesModule = UUID.fromString("c9b6cefc-c467-45b6-aedb-ba02a9f887fe");
    public static UUID pluckModule = UUID.fromString("0ae4fef0-e859-4085-a100-448f5158eafb");
    public static UUID polyToMonoModule = UUID.fromString("0309fc67-0290-42b8-8ea3-625b333cb34c");
    public static UUID powerModule = UUID.fromString("6808a887-6a5a-465d-ab48-84fb0995d2ca");
    public static UUID pressureInModule = UUID.fromString("2f6804b9-87a8-4c06-a61b-31e4171e1f2d");
    public static UUID probabilitiesModule = UUID.fromString("a65c43a5-f59a-460a-b22f-88571ac380ec");
    public static UUID productModule = UUID.fromString("93e8af3d-0cb4-41e4-b9cb-dc825b5fc5d7");
    public static UUID pulseModule = UUID.fromString("10c3be1f-ceb4-4bbc-bf35-af11285e58e0");
    public static UUID quantizeModule = UUID.fromString("c1f45a63-edde-4c38-b588-efbd4c1e35ec");
    public static UUID quantizerModule = UUID.fromString("00e05a87-8b61-4540-9746-d8298406bc5a");
    public static UUID ratioModule = UUID.fromString("7ab5e7c4-671e-40de-8c06-21dd273c908c");
    public static UUID recorderModule = UUID.fromString("bdedc713-81ba-40b5-878c-a2e979ec2393");
    public static UUID rectifierModule = UUID.fromString("ac6de5ed-c143-4364-9989-3c7d299db380");
    public static UUID rootsModule = UUID.fromString("28166c20-3a55-45e8-8117-bfec9a62a4d4");
    public static UUID roundModule = UUID.fromString("ae80ebb6-e84f-4cc9-848e-1dee19db8181");
    public static UUID sampleHoldLfoModule = UUID.fromString("965f7fc4-3f76-4e83-8870-98673cb0576a");
    public static UUID svfModule = UUID.fromString("2ddd3d4f-04b9-4ad5-a6f7-08e01df14c0f");
    public static UUID sallenKeyModule = UUID.fromString("726cd882-3d94-4140-b2b7-cfa7f416cc69");
    public static UUID sampleHoldModule = UUID.fromString("8214fd6c-5131-49d2-a9a6-709760a46b82");
    public static UUID samplerModule = UUID.fromString("40c0fe10-37ae-4d05-9ce1-d0bac5cd2b8e");
    public static UUID saturatorModule = UUID.fromString("267e71c5-6aad-41f6-92da-3127e3bd1a25");
    public static UUID sawtoothModule = UUID.fromString("4ae6d37a-5412-4691-aa8b-261e94e60c59");
    public static UUID scrawlModule = UUID.fromString("9c1aa872-f271-4bd6-9f0d-37157399569c");
    public static UUID segmentsModule = UUID.fromString("953b71a0-c496-4cdc-8d50-843373d248b5");
    public static UUID selectInModule = UUID.fromString("c6923eb3-e161-4eed-8a93-a4554287a77b");
    public static UUID selectOutModule = UUID.fromString("4228f753-5073-4aa4-81c1-ec7f65b2ca23");
    public static UUID sineModule = UUID.fromString("ca05aebd-ecaf-4d57-b0f6-c04ce81674c4");
    public static UUID slopeUpModule = UUID.fromString("4da936f3-c96b-43f6-b716-6a70407a38fc");
    public static UUID slopeDownModule = UUID.fromString("78e296cf-9ac8-415a-96c3-b7e924e061f3");
    public static UUID slopesModule = UUID.fromString("0b754e8c-cfb6-4399-aabe-c23d7e635f72");
    /**
     * Not registered. getEntry returns null for it.
     */
    public static UUID unlistedAfterSlopes = UUID.fromString("4f0b7fc7-0cf4-41ab-bb62-688968ad60b0");
    public static UUID spectrumModule = UUID.fromString("9fe38e12-614b-470c-9dde-789fbde43f30");
    public static UUID splitModule = UUID.fromString("61968cb5-c43f-41ce-bbb9-07e649dc38a5");
    public static UUID stepsModule = UUID.fromString("80d4de64-0ebc-4bb8-b448-74e57240f4a9");
    public static UUID stereoMergeModule = UUID.fromString("36096881-77f5-4ce1-b8c5-b3b21e6440f3");
    public static UUID stereoSplitModule = UUID.fromString("842ae87e-de89-4583-9f24-43b91a218d1f");
    public static UUID stereoWidthModule = UUID.fromString("a34edcba-25b3-4f07-86b2-81701b092d66");
    public static UUID subModule = UUID.fromString("d1263096-fddf-438f-9c9f-ed9c1693e954");
    public static UUID subtractModule = UUID.fromString("1c779472-00d1-459c-9532-6b01d3baab1a");
    public static UUID sumModule = UUID.fromString("5b414321-7adb-4210-ab26-d2367a8b5d56");
    public static UUID swarmModule = UUID.fromString("faea6af4-72db-42c6-adac-0f74d8ebdbbf");
    public static UUID timbreInModule = UUID.fromString("21a6a402-2611-4311-b372-f36d36ad25d8");
    public static UUID toggleModule = UUID.fromString("5d016b16-be9c-4735-b9df-a533ee72528b");
    public static UUID transferModule = UUID.fromString("3b18c07d-c4cb-4195-9c85-6b37ca1c048a");
    public static UUID transportPlayingModule = UUID.fromString("9714df20-f4ea-4017-a874-4ccb554dd86e");
    public static UUID transportModule = UUID.fromString("997869ea-e649-4ac8-865e-bd4ac9e7b2a2");
    public static UUID transposeModule = UUID.fromString("35de4fbc-95f6-4719-911a-bc81a2d48df4");
    public static UUID triangleModule = UUID.fromString("9ab5d37c-f1ae-47a0-b85d-0f5b7c4fdb90");
    public static UUID triggerModule = UUID.fromString("d6aa9f53-8cc6-45a5-8fc7-f4ba97274b77");
    public static UUID triggersModule = UUID.fromString("e75916a0-2594-4181-88a4-b19fdb77c0eb");
    /**
     * Not registered, like the other unlisted ids.
     */
    public static UUID unlistedAfterTriggers = UUID.fromString("44d651f8-766e-4571-b52e-8e415530364c");
    public static UUID uniToBiModule = UUID.fromString("9d4c07ec-ea76-4c30-8c4e-ab94a192ec43");
    public static UUID unionModule = UUID.fromString("df0a08cc-68b4-4fb2-a662-05cb09745e37");
    public static UUID vuMeterModule = UUID.fromString("08d55d78-9240-43b9-9fe3-acde57ac1e60");
    public static UUID valueReadoutModule = UUID.fromString("8ac47e6d-1f50-41c0-91d1-0e4fa33e2f52");
    public static UUID valueScalerModule = UUID.fromString("512afe2b-0065-46b2-a65f-c8524b9e3552");
    public static UUID valueModule = UUID.fromString("1faa5baf-6cdf-406a-b0e4-89b67501d982");
    public static UUID veloMultModule = UUID.fromString("e74a80e4-9c17-49a8-9e84-98d07d6187bb");
    public static UUID velocityInModule = UUID.fromString("1ab8dfab-0671-406c-a423-5f362f5a62ca");
    /**
     * Not registered. It is the last unregistered id in the module group.
     */
    public static UUID unlistedAfterVelocityIn = UUID.fromString("b4c661b9-576e-46ac-8be2-4974dd2f40ce");
    public static UUID wavefolderModule = UUID.fromString("aef23bda-40b6-4dba-86f5-044f617574e4");
    public static UUID wavetableLfoModule = UUID.fromString("d2524378-5019-40e7-af9f-08ec6aafce7e");
    public static UUID wavetableModule = UUID.fromString("19749bf6-0974-4356-9bce-6ab3b5a1af04");
    public static UUID xnorModule = UUID.fromString("c533df98-a287-4bdb-b1d9-1a694470721b");
    public static UUID xorModule = UUID.fromString("e6254ddf-6ba9-47f5-a6ac-402e2fc29a6c");
    public static UUID xpModule = UUID.fromString("6cccc56b-cd93-435d-bae0-4d10c35c387a");
    public static UUID xyModule = UUID.fromString("e84c96bc-6ff3-401b-af14-eddf9344c3e9");
    public static UUID zeroCrossingsModule = UUID.fromString("5ff7e6e8-5158-46d4-9ba5-2d412750334c");
    /**
     * Its display name "by Semitone" starts in lower case. Registration follows character codes,
     * so it comes after every name that starts in upper case, near the end of the module list.
     */
    public static UUID bySemitoneModule = UUID.fromString("845ff7e3-5e5b-4ffc-a8c7-531907e4709e");
    public static UUID dbToLinModule = UUID.fromString("20cd7bb0-81b2-444d-9b5c-49cf5aa2f341");
    /**
     * The devices the in-app tests insert by these names. They are not registered below, so a
     * package without them makes the tests' inserts fail as for any unknown id.
     */
    public static final UUID GAIN = UUID.fromString("69270f09-b031-4954-972e-415dd8cbcf94");
    /**
     * Like GAIN, these test ids have no register call, so isRegistered returns false for each of
     * them.
     */
    public static final UUID NOTE_PDC_GENERATOR = UUID.fromString("92153d9f-de1a-498d-ad57-e48ece0acc15");
    public static final UUID TUNER = UUID.fromString("8418e4dd-a855-49d8-85af-924b2739c92e");
    public static final UUID PAD_INSTRUMENT = UUID.fromString("cf3f8af2-3177-4e1f-8acf-c1a650360e19");
    public static final UUID SECOND_PAD_INSTRUMENT = UUID.fromString("7aed901d-bba6-4f83-8203-55b005763e6b");
    /**
     * Id-to-entry index used by isRegistered, getEntry, getFile and findIdByPath. It is a HashMap,
     * so its iteration order is unspecified. It is declared above the static block because Java
     * runs static initializers in text order; if it were declared after the block, register would
     * find it still null.
     */
    private static final Map<UUID, CoreDeviceEntry> entriesById = new HashMap<>();
    /**
     * Keeps entries in the order register was called, for getAllEntries. Like the map, it must be
     * initialized before the static block runs. Together with the map, it holds one reference per
     * entry.
     */
    private static final List<CoreDeviceEntry> allEntries = new ArrayList<>();

    static {
        // Runs once, during class initialization. Devices are registered first, then modulators,
        // then modules. Within each kind, the calls follow the file names in character-code order:
        // Chorus+.bwdevice comes before Chorus.bwdevice because '+' sorts before '.'.
        // getAllEntries returns this same order. Every call here passes false for hidden.
        register(ampDevice, "Amp", CoreDeviceType.DEVICE, "devices/Amp.bwdevice", false);
        register(arpeggiatorDevice, "Arpeggiator", CoreDeviceType.DEVICE, "devices/Arpeggiator.bwdevice", false);
        register(audioModDevice, "Audio MOD", CoreDeviceType.DEVICE, "devices/Audio MOD.bwdevice", false);
        register(audioReceiverDevice, "Audio Receiver", CoreDeviceType.DEVICE, "devices/Audio Receiver.bwdevice", false);
        register(bendDevice, "Bend", CoreDeviceType.DEVICE, "devices/Bend.bwdevice", false);
        register(bit8Device, "Bit-8", CoreDeviceType.DEVICE, "devices/Bit-8.bwdevice", false);
        register(blurDevice, "Blur", CoreDeviceType.DEVICE, "devices/Blur.bwdevice", false);
        register(chainDevice, "Chain", CoreDeviceType.DEVICE, "devices/Chain.bwdevice", false);
        register(channelFilterDevice, "Channel Filter", CoreDeviceType.DEVICE, "devices/Channel Filter.bwdevice", false);
        register(channelMapDevice, "Channel Map", CoreDeviceType.DEVICE, "devices/Channel Map.bwdevice", false);
        register(chorusPlusDevice, "Chorus+", CoreDeviceType.DEVICE, "devices/Chorus+.bwdevice", false);
        register(chorusDevice, "Chorus", CoreDeviceType.DEVICE, "devices/Chorus.bwdevice", false);
        register(combDevice, "Comb", CoreDeviceType.DEVICE, "devices/Comb.bwdevice", false);
        register(compressorDevice, "Compressor", CoreDeviceType.DEVICE, "devices/Compressor.bwdevice", false);
        register(convolutionDevice, "Convolution", CoreDeviceType.DEVICE, "devices/Convolution.bwdevice", false);
        register(dcOffsetDevice, "DC Offset", CoreDeviceType.DEVICE, "devices/DC Offset.bwdevice", false);
        register(deEsserDevice, "De-Esser", CoreDeviceType.DEVICE, "devices/De-Esser.bwdevice", false);
        register(delayPlusDevice, "Delay+", CoreDeviceType.DEVICE, "devices/Delay+.bwdevice", false);
        register(delay1Device, "Delay-1", CoreDeviceType.DEVICE, "devices/Delay-1.bwdevice", false);
        register(delay2Device, "Delay-2", CoreDeviceType.DEVICE, "devices/Delay-2.bwdevice", false);
        register(delay4Device, "Delay-4", CoreDeviceType.DEVICE, "devices/Delay-4.bwdevice", false);
        register(distortionDevice, "Distortion", CoreDeviceType.DEVICE, "devices/Distortion.bwdevice", false);
        register(dribbleDevice, "Dribble", CoreDeviceType.DEVICE, "devices/Dribble.bwdevice", false);
        register(drumMachineDevice, "Drum Machine", CoreDeviceType.DEVICE, "devices/Drum Machine.bwdevice", false);
        register(dualPanDevice, "Dual Pan", CoreDeviceType.DEVICE, "devices/Dual Pan.bwdevice", false);
        register(dynamicsDevice, "Dynamics", CoreDeviceType.DEVICE, "devices/Dynamics.bwdevice", false);
        register(eClapDevice, "E-Clap", CoreDeviceType.DEVICE, "devices/E-Clap.bwdevice", false);
        register(eCowbellDevice, "E-Cowbell", CoreDeviceType.DEVICE, "devices/E-Cowbell.bwdevice", false);
        register(eHatDevice, "E-Hat", CoreDeviceType.DEVICE, "devices/E-Hat.bwdevice", false);
        register(eKickDevice, "E-Kick", CoreDeviceType.DEVICE, "devices/E-Kick.bwdevice", false);
        register(eSnareDevice, "E-Snare", CoreDeviceType.DEVICE, "devices/E-Snare.bwdevice", false);
        register(eTomDevice, "E-Tom", CoreDeviceType.DEVICE, "devices/E-Tom.bwdevice", false);
        register(eqPlusDevice, "EQ+", CoreDeviceType.DEVICE, "devices/EQ+.bwdevice", false);
        register(eq2Device, "EQ-2", CoreDeviceType.DEVICE, "devices/EQ-2.bwdevice", false);
        register(eq5Device, "EQ-5", CoreDeviceType.DEVICE, "devices/EQ-5.bwdevice", false);
        register(eqDjDevice, "EQ-DJ", CoreDeviceType.DEVICE, "devices/EQ-DJ.bwdevice", false);
        register(echoDevice, "Echo", CoreDeviceType.DEVICE, "devices/Echo.bwdevice", false);
        register(fm4Device, "FM-4", CoreDeviceType.DEVICE, "devices/FM-4.bwdevice", false);
        register(fxGridDevice, "FX Grid", CoreDeviceType.DEVICE, "devices/FX Grid.bwdevice", false);
        register(fxLayerDevice, "FX Layer", CoreDeviceType.DEVICE, "devices/FX Layer.bwdevice", false);
        register(fxSelectorDevice, "FX Selector", CoreDeviceType.DEVICE, "devices/FX Selector.bwdevice", false);
        register(filterDevice, "Filter", CoreDeviceType.DEVICE, "devices/Filter.bwdevice", false);
        register(flangerPlusDevice, "Flanger+", CoreDeviceType.DEVICE, "devices/Flanger+.bwdevice", false);
        register(flangerDevice, "Flanger", CoreDeviceType.DEVICE, "devices/Flanger.bwdevice", false);
        register(freqShifterDevice, "Freq Shifter", CoreDeviceType.DEVICE, "devices/Freq Shifter.bwdevice", false);
        register(freqSplitDevice, "Freq Split", CoreDeviceType.DEVICE, "devices/Freq Split.bwdevice", false);
        register(gateDevice, "Gate", CoreDeviceType.DEVICE, "devices/Gate.bwdevice", false);
        register(hwCvInstrumentDevice, "HW CV Instrument", CoreDeviceType.DEVICE, "devices/HW CV Instrument.bwdevice", false);
        register(hwCvOutDevice, "HW CV Out", CoreDeviceType.DEVICE, "devices/HW CV Out.bwdevice", false);
        register(hwClockOutDevice, "HW Clock Out", CoreDeviceType.DEVICE, "devices/HW Clock Out.bwdevice", false);
        register(hwFxDevice, "HW FX", CoreDeviceType.DEVICE, "devices/HW FX.bwdevice", false);
        register(hwInstrumentDevice, "HW Instrument", CoreDeviceType.DEVICE, "devices/HW Instrument.bwdevice", false);
        register(harmonicSplitDevice, "Harmonic Split", CoreDeviceType.DEVICE, "devices/Harmonic Split.bwdevice", false);
        register(harmonizeDevice, "Harmonize", CoreDeviceType.DEVICE, "devices/Harmonize.bwdevice", false);
        register(humanizeDevice, "Humanize", CoreDeviceType.DEVICE, "devices/Humanize.bwdevice", false);
        register(instrumentLayerDevice, "Instrument Layer", CoreDeviceType.DEVICE, "devices/Instrument Layer.bwdevice", false);
        register(instrumentSelectorDevice, "Instrument Selector", CoreDeviceType.DEVICE, "devices/Instrument Selector.bwdevice", false);
        register(keyFilterDevice, "Key Filter", CoreDeviceType.DEVICE, "devices/Key Filter.bwdevice", false);
        register(lfoModDevice, "LFO MOD", CoreDeviceType.DEVICE, "devices/LFO MOD.bwdevice", false);
        register(ladderDevice, "Ladder", CoreDeviceType.DEVICE, "devices/Ladder.bwdevice", false);
        register(latchDevice, "Latch", CoreDeviceType.DEVICE, "devices/Latch.bwdevice", false);
        register(loudSplitDevice, "Loud Split", CoreDeviceType.DEVICE, "devices/Loud Split.bwdevice", false);
        register(midiCcDevice, "MIDI CC", CoreDeviceType.DEVICE, "devices/MIDI CC.bwdevice", false);
        register(midiProgramChangeDevice, "MIDI Program Change", CoreDeviceType.DEVICE, "devices/MIDI Program Change.bwdevice", false);
        register(midiSongSelectDevice, "MIDI Song Select", CoreDeviceType.DEVICE, "devices/MIDI Song Select.bwdevice", false);
        register(microPitchDevice, "Micro-pitch", CoreDeviceType.DEVICE, "devices/Micro-pitch.bwdevice", false);
        register(midSideSplitDevice, "Mid-Side Split", CoreDeviceType.DEVICE, "devices/Mid-Side Split.bwdevice", false);
        register(multiNoteDevice, "Multi-note", CoreDeviceType.DEVICE, "devices/Multi-note.bwdevice", false);
        register(multibandFx2Device, "Multiband FX-2", CoreDeviceType.DEVICE, "devices/Multiband FX-2.bwdevice", false);
        register(multibandFx3Device, "Multiband FX-3", CoreDeviceType.DEVICE, "devices/Multiband FX-3.bwdevice", false);
        register(noteDelayDevice, "Note Delay", CoreDeviceType.DEVICE, "devices/Note Delay.bwdevice", false);
        register(noteFxLayerDevice, "Note FX Layer", CoreDeviceType.DEVICE, "devices/Note FX Layer.bwdevice", false);
        register(noteFxSelectorDevice, "Note FX Selector", CoreDeviceType.DEVICE, "devices/Note FX Selector.bwdevice", false);
        register(noteFilterDevice, "Note Filter", CoreDeviceType.DEVICE, "devices/Note Filter.bwdevice", false);
        register(noteGridDevice, "Note Grid", CoreDeviceType.DEVICE, "devices/Note Grid.bwdevice", false);
        register(noteLengthDevice, "Note Length", CoreDeviceType.DEVICE, "devices/Note Length.bwdevice", false);
        register(noteModDevice, "Note MOD", CoreDeviceType.DEVICE, "devices/Note MOD.bwdevice", false);
        register(noteReceiverDevice, "Note Receiver", CoreDeviceType.DEVICE, "devices/Note Receiver.bwdevice", false);
        register(noteRepeatsDevice, "Note Repeats", CoreDeviceType.DEVICE, "devices/Note Repeats.bwdevice", false);
        register(noteTransposeDevice, "Note Transpose", CoreDeviceType.DEVICE, "devices/Note Transpose.bwdevice", false);
        register(organDevice, "Organ", CoreDeviceType.DEVICE, "devices/Organ.bwdevice", false);
        register(oscilloscopeDevice, "Oscilloscope", CoreDeviceType.DEVICE, "devices/Oscilloscope.bwdevice", false);
        register(peakLimiterDevice, "Peak Limiter", CoreDeviceType.DEVICE, "devices/Peak Limiter.bwdevice", false);
        register(phase4Device, "Phase-4", CoreDeviceType.DEVICE, "devices/Phase-4.bwdevice", false);
        register(phaserPlusDevice, "Phaser+", CoreDeviceType.DEVICE, "devices/Phaser+.bwdevice", false);
        register(phaserDevice, "Phaser", CoreDeviceType.DEVICE, "devices/Phaser.bwdevice", false);
        register(pitchShifterDevice, "Pitch Shifter", CoreDeviceType.DEVICE, "devices/Pitch Shifter.bwdevice", false);
        register(polyGridDevice, "Poly Grid", CoreDeviceType.DEVICE, "devices/Poly Grid.bwdevice", false);
        register(polymerDevice, "Polymer", CoreDeviceType.DEVICE, "devices/Polymer.bwdevice", false);
        register(polysynthDevice, "Polysynth", CoreDeviceType.DEVICE, "devices/Polysynth.bwdevice", false);
        register(quantizeDevice, "Quantize", CoreDeviceType.DEVICE, "devices/Quantize.bwdevice", false);
        register(randomizeDevice, "Randomize", CoreDeviceType.DEVICE, "devices/Randomize.bwdevice", false);
        register(replacerDevice, "Replacer", CoreDeviceType.DEVICE, "devices/Replacer.bwdevice", false);
        register(resonatorBankDevice, "Resonator Bank", CoreDeviceType.DEVICE, "devices/Resonator Bank.bwdevice", false);
        register(reverbDevice, "Reverb", CoreDeviceType.DEVICE, "devices/Reverb.bwdevice", false);
        register(ricochetDevice, "Ricochet", CoreDeviceType.DEVICE, "devices/Ricochet.bwdevice", false);
        register(ringModDevice, "Ring-Mod", CoreDeviceType.DEVICE, "devices/Ring-Mod.bwdevice", false);
        register(rotaryDevice, "Rotary", CoreDeviceType.DEVICE, "devices/Rotary.bwdevice", false);
        register(samplerDevice, "Sampler", CoreDeviceType.DEVICE, "devices/Sampler.bwdevice", false);
        register(saturatorDevice, "Saturator", CoreDeviceType.DEVICE, "devices/Saturator.bwdevice", false);
        register(spectrumDevice, "Spectrum", CoreDeviceType.DEVICE, "devices/Spectrum.bwdevice", false);
        register(stepModDevice, "Step MOD", CoreDeviceType.DEVICE, "devices/Step MOD.bwdevice", false);
        register(stereoSplitDevice, "Stereo Split", CoreDeviceType.DEVICE, "devices/Stereo Split.bwdevice", false);
        register(strumDevice, "Strum", CoreDeviceType.DEVICE, "devices/Strum.bwdevice", false);
        register(testToneDevice, "Test Tone", CoreDeviceType.DEVICE, "devices/Test Tone.bwdevice", false);
        register(timeShiftDevice, "Time Shift", CoreDeviceType.DEVICE, "devices/Time Shift.bwdevice", false);
        register(toolDevice, "Tool", CoreDeviceType.DEVICE, "devices/Tool.bwdevice", false);
        register(transientControlDevice, "Transient Control", CoreDeviceType.DEVICE, "devices/Transient Control.bwdevice", false);
        register(transientSplitDevice, "Transient Split", CoreDeviceType.DEVICE, "devices/Transient Split.bwdevice", false);
        register(transposeMapDevice, "Transpose Map", CoreDeviceType.DEVICE, "devices/Transpose Map.bwdevice", false);
        register(treemonsterDevice, "Treemonster", CoreDeviceType.DEVICE, "devices/Treemonster.bwdevice", false);
        register(tremoloDevice, "Tremolo", CoreDeviceType.DEVICE, "devices/Tremolo.bwdevice", false);
        register(velocityCurveDevice, "Velocity Curve", CoreDeviceType.DEVICE, "devices/Velocity Curve.bwdevice", false);
        register(vocoderDevice, "Vocoder", CoreDeviceType.DEVICE, "devices/Vocoder.bwdevice", false);
        register(xyFxDevice, "XY FX", CoreDeviceType.DEVICE, "devices/XY FX.bwdevice", false);
        register(xyInstrumentDevice, "XY Instrument", CoreDeviceType.DEVICE, "devices/XY Instrument.bwdevice", false);
        // Modulators start here. Each is registered with kind MODULATOR and a path of the form
        // modulators/<name>.bwmodulator.
        register(fourStageModulator, "4-Stage", CoreDeviceType.MODULATOR, "modulators/4-Stage.bwmodulator", false);
        register(adsrModulator, "ADSR", CoreDeviceType.MODULATOR, "modulators/ADSR.bwmodulator", false);
        register(ahdOnReleaseModulator, "AHD on Release", CoreDeviceType.MODULATOR, "modulators/AHD on Release.bwmodulator", false);
        register(ahdsrModulator, "AHDSR", CoreDeviceType.MODULATOR, "modulators/AHDSR.bwmodulator", false);
        register(audioRateModulator, "Audio Rate", CoreDeviceType.MODULATOR, "modulators/Audio Rate.bwmodulator", false);
        register(audioSidechainModulator, "Audio Sidechain", CoreDeviceType.MODULATOR, "modulators/Audio Sidechain.bwmodulator", false);
        register(beatLfoModulator, "Beat LFO", CoreDeviceType.MODULATOR, "modulators/Beat LFO.bwmodulator", false);
        register(buttonModulator, "Button", CoreDeviceType.MODULATOR, "modulators/Button.bwmodulator", false);
        register(buttonsModulator, "Buttons", CoreDeviceType.MODULATOR, "modulators/Buttons.bwmodulator", false);
        register(channel16Modulator, "Channel-16", CoreDeviceType.MODULATOR, "modulators/Channel-16.bwmodulator", false);
        register(classicLfoModulator, "Classic LFO", CoreDeviceType.MODULATOR, "modulators/Classic LFO.bwmodulator", false);
        register(curvesModulator, "Curves", CoreDeviceType.MODULATOR, "modulators/Curves.bwmodulator", false);
        register(envelopeFollowerModulator, "Envelope Follower", CoreDeviceType.MODULATOR, "modulators/Envelope Follower.bwmodulator", false);
        register(expressionsModulator, "Expressions", CoreDeviceType.MODULATOR, "modulators/Expressions.bwmodulator", false);
        register(globalsModulator, "Globals", CoreDeviceType.MODULATOR, "modulators/Globals.bwmodulator", false);
        register(hwCvInModulator, "HW CV In", CoreDeviceType.MODULATOR, "modulators/HW CV In.bwmodulator", false);
        register(keytrackPlusModulator, "Keytrack+", CoreDeviceType.MODULATOR, "modulators/Keytrack+.bwmodulator", false);
        register(lfoModulator, "LFO", CoreDeviceType.MODULATOR, "modulators/LFO.bwmodulator", false);
        register(midiModulator, "MIDI", CoreDeviceType.MODULATOR, "modulators/MIDI.bwmodulator", false);
        register(macro4Modulator, "Macro-4", CoreDeviceType.MODULATOR, "modulators/Macro-4.bwmodulator", false);
        // "Macro" comes after "Macro-4" because its path continues with '.' and the other's with
        // '-', and '-' sorts first.
        register(macroModulator, "Macro", CoreDeviceType.MODULATOR, "modulators/Macro.bwmodulator", false);
        register(mathModulator, "Math", CoreDeviceType.MODULATOR, "modulators/Math.bwmodulator", false);
        register(mixModulator, "Mix", CoreDeviceType.MODULATOR, "modulators/Mix.bwmodulator", false);
        register(noteCounterModulator, "Note Counter", CoreDeviceType.MODULATOR, "modulators/Note Counter.bwmodulator", false);
        register(noteSidechainModulator, "Note Sidechain", CoreDeviceType.MODULATOR, "modulators/Note Sidechain.bwmodulator", false);
        register(parSeq8Modulator, "ParSeq-8", CoreDeviceType.MODULATOR, "modulators/ParSeq-8.bwmodulator", false);
        register(pitch12Modulator, "Pitch-12", CoreDeviceType.MODULATOR, "modulators/Pitch-12.bwmodulator", false);
        register(polynomModulator, "Polynom", CoreDeviceType.MODULATOR, "modulators/Polynom.bwmodulator", false);
        register(quantizeModulator, "Quantize", CoreDeviceType.MODULATOR, "modulators/Quantize.bwmodulator", false);
        register(rampModulator, "Ramp", CoreDeviceType.MODULATOR, "modulators/Ramp.bwmodulator", false);
        register(randomModulator, "Random", CoreDeviceType.MODULATOR, "modulators/Random.bwmodulator", false);
        register(relativeKeytrackModulator, "Relative Keytrack", CoreDeviceType.MODULATOR, "modulators/Relative Keytrack.bwmodulator", false);
        register(sampleAndHoldModulator, "Sample and Hold", CoreDeviceType.MODULATOR, "modulators/Sample and Hold.bwmodulator", false);
        register(segmentsModulator, "Segments", CoreDeviceType.MODULATOR, "modulators/Segments.bwmodulator", false);
        register(select4Modulator, "Select-4", CoreDeviceType.MODULATOR, "modulators/Select-4.bwmodulator", false);
        register(stepsModulator, "Steps", CoreDeviceType.MODULATOR, "modulators/Steps.bwmodulator", false);
        register(vector4Modulator, "Vector-4", CoreDeviceType.MODULATOR, "modulators/Vector-4.bwmodulator", false);
        register(vector8Modulator, "Vector-8", CoreDeviceType.MODULATOR, "modulators/Vector-8.bwmodulator", false);
        register(vibratoModulator, "Vibrato", CoreDeviceType.MODULATOR, "modulators/Vibrato.bwmodulator", false);
        register(voiceStackModulator, "Voice Stack", CoreDeviceType.MODULATOR, "modulators/Voice Stack.bwmodulator", false);
        register(wavetableLfoModulator, "Wavetable LFO", CoreDeviceType.MODULATOR, "modulators/Wavetable LFO.bwmodulator", false);
        register(xyModulator, "XY", CoreDeviceType.MODULATOR, "modulators/XY.bwmodulator", false);
        register(adModule, "AD", CoreDeviceType.MODULE, "modules/AD.bwmodule", false);
        register(adsrModule, "ADSR", CoreDeviceType.MODULE, "modules/ADSR.bwmodule", false);
        // The "/" in the display name becomes "Solidus" in the file name. This keeps the path to
        // exactly one folder level, so it matches the relative path that scanPackageFile builds
        // for that file.
        register(amRmModule, "AM/RM", CoreDeviceType.MODULE, "modules/AMSolidusRM.bwmodule", false);
        register(andModule, "AND", CoreDeviceType.MODULE, "modules/AND.bwmodule", false);
        register(arModule, "AR", CoreDeviceType.MODULE, "modules/AR.bwmodule", false);
        register(absModule, "Abs", CoreDeviceType.MODULE, "modules/Abs.bwmodule", false);
        register(addModule, "Add", CoreDeviceType.MODULE, "modules/Add.bwmodule", false);
        register(allPassModule, "All-pass", CoreDeviceType.MODULE, "modules/All-pass.bwmodule", false);
        register(amplifyModule, "Amplify", CoreDeviceType.MODULE, "modules/Amplify.bwmodule", false);
        register(arrayModule, "Array", CoreDeviceType.MODULE, "modules/Array.bwmodule", false);
        register(attenuateModule, "Attenuate", CoreDeviceType.MODULE, "modules/Attenuate.bwmodule", false);
        register(audioInModule, "Audio In", CoreDeviceType.MODULE, "modules/Audio In.bwmodule", false);
        register(audioOutModule, "Audio Out", CoreDeviceType.MODULE, "modules/Audio Out.bwmodule", false);
        register(audioSidechainModule, "Audio Sidechain", CoreDeviceType.MODULE, "modules/Audio Sidechain.bwmodule", false);
        register(averageModule, "Average", CoreDeviceType.MODULE, "modules/Average.bwmodule", false);
        register(bendModule, "Bend", CoreDeviceType.MODULE, "modules/Bend.bwmodule", false);
        // Arrow names are stored with " To " in the file name. Here "Bi → Uni" becomes "Bi To
        // Uni.bwmodule", and the other arrow modules follow the same pattern.
        register(biToUniModule, "Bi \u2192 Uni", CoreDeviceType.MODULE, "modules/Bi To Uni.bwmodule", false);
        register(biasModule, "Bias", CoreDeviceType.MODULE, "modules/Bias.bwmodule", false);
        register(blendModule, "Blend", CoreDeviceType.MODULE, "modules/Blend.bwmodule", false);
        register(buttonModule, "Button", CoreDeviceType.MODULE, "modules/Button.bwmodule", false);
        register(ccInModule, "CC In", CoreDeviceType.MODULE, "modules/CC In.bwmodule", false);
        register(ccOutModule, "CC Out", CoreDeviceType.MODULE, "modules/CC Out.bwmodule", false);
        register(cvInModule, "CV In", CoreDeviceType.MODULE, "modules/CV In.bwmodule", false);
        register(cvOutModule, "CV Out", CoreDeviceType.MODULE, "modules/CV Out.bwmodule", false);
        register(cvPitchOutModule, "CV Pitch Out", CoreDeviceType.MODULE, "modules/CV Pitch Out.bwmodule", false);
        register(ceilModule, "Ceil", CoreDeviceType.MODULE, "modules/Ceil.bwmodule", false);
        register(chanceModule, "Chance", CoreDeviceType.MODULE, "modules/Chance.bwmodule", false);
        register(chebyshevModule, "Chebyshev", CoreDeviceType.MODULE, "modules/Chebyshev.bwmodule", false);
        register(chorusPlusModule, "Chorus+", CoreDeviceType.MODULE, "modules/Chorus+.bwmodule", false);
        register(clipModule, "Clip", CoreDeviceType.MODULE, "modules/Clip.bwmodule", false);
        register(clockDivideModule, "Clock Divide", CoreDeviceType.MODULE, "modules/Clock Divide.bwmodule", false);
        register(clockQuantizeModule, "Clock Quantize", CoreDeviceType.MODULE, "modules/Clock Quantize.bwmodule", false);
        register(clockModule, "Clock", CoreDeviceType.MODULE, "modules/Clock.bwmodule", false);
        register(combModule, "Comb", CoreDeviceType.MODULE, "modules/Comb.bwmodule", false);
        register(commentModule, "Comment", CoreDeviceType.MODULE, "modules/Comment.bwmodule", false);
        register(constantModule, "Constant", CoreDeviceType.MODULE, "modules/Constant.bwmodule", false);
        register(curveModule, "Curve", CoreDeviceType.MODULE, "modules/Curve.bwmodule", false);
        register(curvesModule, "Curves", CoreDeviceType.MODULE, "modules/Curves.bwmodule", false);
        register(delayModule, "Delay", CoreDeviceType.MODULE, "modules/Delay.bwmodule", false);
        register(diceModule, "Dice", CoreDeviceType.MODULE, "modules/Dice.bwmodule", false);
        register(distortionModule, "Distortion", CoreDeviceType.MODULE, "modules/Distortion.bwmodule", false);
        register(divideModule, "Divide", CoreDeviceType.MODULE, "modules/Divide.bwmodule", false);
        // Symbol-only display names get worded file names. "=" uses EqualsSign, and the comparison
        // modules below use GreaterThanOrEqualTo, GreaterThanSign, LessThanOrEqualTo, LessThanSign
        // and NotEqualTo.
        register(equalsSignModule, "=", CoreDeviceType.MODULE, "modules/EqualsSign.bwmodule", false);
        register(expModule, "Exp", CoreDeviceType.MODULE, "modules/Exp.bwmodule", false);
        register(exponentsModule, "Exponents", CoreDeviceType.MODULE, "modules/Exponents.bwmodule", false);
        register(flangerPlusModule, "Flanger+", CoreDeviceType.MODULE, "modules/Flanger+.bwmodule", false);
        register(floorModule, "Floor", CoreDeviceType.MODULE, "modules/Floor.bwmodule", false);
        register(followerRfModule, "Follower RF", CoreDeviceType.MODULE, "modules/Follower RF.bwmodule", false);
        register(followerModule, "Follower", CoreDeviceType.MODULE, "modules/Follower.bwmodule", false);
        register(freqToPitchModule, "Freq \u2192 Pitch", CoreDeviceType.MODULE, "modules/Freq To Pitch.bwmodule", false);
        // "Gain - Vol" is registered before "Gain - dB" because 'V' has a lower character code
        // than 'd'.
        register(gainVolModule, "Gain - Vol", CoreDeviceType.MODULE, "modules/Gain - Vol.bwmodule", false);
        register(gainDbModule, "Gain - dB", CoreDeviceType.MODULE, "modules/Gain - dB.bwmodule", false);
        register(gainInModule, "Gain In", CoreDeviceType.MODULE, "modules/Gain In.bwmodule", false);
        register(gateInModule, "Gate In", CoreDeviceType.MODULE, "modules/Gate In.bwmodule", false);
        register(gateLengthModule, "Gate Length", CoreDeviceType.MODULE, "modules/Gate Length.bwmodule", false);
        register(gateRepeatModule, "Gate Repeat", CoreDeviceType.MODULE, "modules/Gate Repeat.bwmodule", false);
        register(gatesModule, "Gates", CoreDeviceType.MODULE, "modules/Gates.bwmodule", false);
        register(greaterThanOrEqualToModule, "\u2265", CoreDeviceType.MODULE, "modules/GreaterThanOrEqualTo.bwmodule", false);
        register(greaterThanModule, ">", CoreDeviceType.MODULE, "modules/GreaterThanSign.bwmodule", false);
        register(hwInModule, "HW In", CoreDeviceType.MODULE, "modules/HW In.bwmodule", false);
        register(hwOutModule, "HW Out", CoreDeviceType.MODULE, "modules/HW Out.bwmodule", false);
        register(hardClipModule, "Hard Clip", CoreDeviceType.MODULE, "modules/Hard Clip.bwmodule", false);
        register(highPassModule, "High-pass", CoreDeviceType.MODULE, "modules/High-pass.bwmodule", false);
        register(holdModule, "Hold", CoreDeviceType.MODULE, "modules/Hold.bwmodule", false);
        register(keyOnModule, "Key On", CoreDeviceType.MODULE, "modules/Key On.bwmodule", false);
        register(keysHeldModule, "Keys Held", CoreDeviceType.MODULE, "modules/Keys Held.bwmodule", false);
        register(lfoModule, "LFO", CoreDeviceType.MODULE, "modules/LFO.bwmodule", false);
        register(lrGainModule, "LR Gain", CoreDeviceType.MODULE, "modules/LR Gain.bwmodule", false);
        register(labelModule, "Label", CoreDeviceType.MODULE, "modules/Label.bwmodule", false);
        register(lagModule, "Lag", CoreDeviceType.MODULE, "modules/Lag.bwmodule", false);
        register(latchModule, "Latch", CoreDeviceType.MODULE, "modules/Latch.bwmodule", false);
        register(lessThanOrEqualToModule, "\u2264", CoreDeviceType.MODULE, "modules/LessThanOrEqualTo.bwmodule", false);
        register(lessThanModule, "<", CoreDeviceType.MODULE, "modules/LessThanSign.bwmodule", false);
        register(levelScalerModule, "Level Scaler", CoreDeviceType.MODULE, "modules/Level Scaler.bwmodule", false);
        register(levelModule, "Level", CoreDeviceType.MODULE, "modules/Level.bwmodule", false);
        register(linToDbModule, "Lin \u2192 dB", CoreDeviceType.MODULE, "modules/Lin To dB.bwmodule", false);
        register(logModule, "Log", CoreDeviceType.MODULE, "modules/Log.bwmodule", false);
        register(logicDelayModule, "Logic Delay", CoreDeviceType.MODULE, "modules/Logic Delay.bwmodule", false);
        register(longDelayModule, "Long Delay", CoreDeviceType.MODULE, "modules/Long Delay.bwmodule", false);
        // The two suffixed low-pass modules come before plain "Low-pass". After "Low-pass", their
        // paths continue with a space, which sorts before the '.' of the plain one.
        register(lowPassLdModule, "Low-pass LD", CoreDeviceType.MODULE, "modules/Low-pass LD.bwmodule", false);
        register(lowPassMgModule, "Low-pass MG", CoreDeviceType.MODULE, "modules/Low-pass MG.bwmodule", false);
        register(lowPassModule, "Low-pass", CoreDeviceType.MODULE, "modules/Low-pass.bwmodule", false);
        register(mergeModule, "Merge", CoreDeviceType.MODULE, "modules/Merge.bwmodule", false);
        register(minMaxModule, "MinMax", CoreDeviceType.MODULE, "modules/MinMax.bwmodule", false);
        register(mixerModule, "Mixer", CoreDeviceType.MODULE, "modules/Mixer.bwmodule", false);
        register(modDelayModule, "Mod Delay", CoreDeviceType.MODULE, "modules/Mod Delay.bwmodule", false);
        register(modulatorOutModule, "Modulator Out", CoreDeviceType.MODULE, "modules/Modulator Out.bwmodule", false);
        register(multiplyModule, "Multiply", CoreDeviceType.MODULE, "modules/Multiply.bwmodule", false);
        register(nLatchModule, "N-Latch", CoreDeviceType.MODULE, "modules/N-Latch.bwmodule", false);
        register(nandModule, "NAND", CoreDeviceType.MODULE, "modules/NAND.bwmodule", false);
        register(norModule, "NOR", CoreDeviceType.MODULE, "modules/NOR.bwmodule", false);
        register(notModule, "NOT", CoreDeviceType.MODULE, "modules/NOT.bwmodule", false);
        register(noiseModule, "Noise", CoreDeviceType.MODULE, "modules/Noise.bwmodule", false);
        register(notEqualToModule, "\u2260", CoreDeviceType.MODULE, "modules/NotEqualTo.bwmodule", false);
        register(noteInModule, "Note In", CoreDeviceType.MODULE, "modules/Note In.bwmodule", false);
        register(noteOutModule, "Note Out", CoreDeviceType.MODULE, "modules/Note Out.bwmodule", false);
        register(orModule, "OR", CoreDeviceType.MODULE, "modules/OR.bwmodule", false);
        register(octaverModule, "Octaver", CoreDeviceType.MODULE, "modules/Octaver.bwmodule", false);
        register(oscilloscopeModule, "Oscilloscope", CoreDeviceType.MODULE, "modules/Oscilloscope.bwmodule", false);
        register(panInModule, "Pan In", CoreDeviceType.MODULE, "modules/Pan In.bwmodule", false);
        register(panModule, "Pan", CoreDeviceType.MODULE, "modules/Pan.bwmodule", false);
        // Display names written with the Ø prefix use "Phase" in the file name. For example, "Ø
        // Bend" maps to Phase Bend.bwmodule. "Phase In" at the next group is spelled out in both.
        register(phaseBendModule, "\u00d8 Bend", CoreDeviceType.MODULE, "modules/Phase Bend.bwmodule", false);
        register(phaseCounterModule, "\u00d8 Counter", CoreDeviceType.MODULE, "modules/Phase Counter.bwmodule", false);
        register(phaseFormantModule, "\u00d8 Formant", CoreDeviceType.MODULE, "modules/Phase Formant.bwmodule", false);
        register(phaseInModule, "Phase In", CoreDeviceType.MODULE, "modules/Phase In.bwmodule", false);
        register(phaseLagModule, "\u00d8 Lag", CoreDeviceType.MODULE, "modules/Phase Lag.bwmodule", false);
        register(phaseMirrorModule, "\u00d8 Mirror", CoreDeviceType.MODULE, "modules/Phase Mirror.bwmodule", false);
        register(phasePinchModule, "\u00d8 Pinch", CoreDeviceType.MODULE, "modules/Phase Pinch.bwmodule", false);
        register(phasePulseModule, "\u00d8 Pulse", CoreDeviceType.MODULE, "modules/Phase Pulse.bwmodule", false);
        register(phaseResetModule, "\u00d8 Reset", CoreDeviceType.MODULE, "modules/Phase Reset.bwmodule", false);
        register(phaseReverseModule, "\u00d8 Reverse", CoreDeviceType.MODULE, "modules/Phase Reverse.bwmodule", false);
        register(phaseSawModule, "\u00d8 Saw", CoreDeviceType.MODULE, "modules/Phase Saw.bwmodule", false);
        register(phaseScalerModule, "\u00d8 Scaler", CoreDeviceType.MODULE, "modules/Phase Scaler.bwmodule", false);
        register(phaseShiftModule, "\u00d8 Shift", CoreDeviceType.MODULE, "modules/Phase Shift.bwmodule", false);
        register(phaseSineModule, "\u00d8 Sine", CoreDeviceType.MODULE, "modules/Phase Sine.bwmodule", false);
        register(phaseSinemodModule, "\u00d8 Sinemod", CoreDeviceType.MODULE, "modules/Phase Sinemod.bwmodule", false);
        register(phaseSkewModule, "\u00d8 Skew", CoreDeviceType.MODULE, "modules/Phase Skew.bwmodule", false);
        register(phaseSplitModule, "\u00d8 Split", CoreDeviceType.MODULE, "modules/Phase Split.bwmodule", false);
        register(phaseSyncModule, "\u00d8 Sync", CoreDeviceType.MODULE, "modules/Phase Sync.bwmodule", false);
        register(phaseTriangleModule, "\u00d8 Triangle", CoreDeviceType.MODULE, "modules/Phase Triangle.bwmodule", false);
        register(phaseWindowModule, "\u00d8 Window", CoreDeviceType.MODULE, "modules/Phase Window.bwmodule", false);
        register(phaseWrapModule, "\u00d8 Wrap", CoreDeviceType.MODULE, "modules/Phase Wrap.bwmodule", false);
        register(phase1Module, "Phase-1", CoreDeviceType.MODULE, "modules/Phase-1.bwmodule", false);
        register(phaserPlusModule, "Phaser+", CoreDeviceType.MODULE, "modules/Phaser+.bwmodule", false);
        register(phasorModule, "Phasor", CoreDeviceType.MODULE, "modules/Phasor.bwmodule", false);
        register(pinchModule, "Pinch", CoreDeviceType.MODULE, "modules/Pinch.bwmodule", false);
        register(pitchInModule, "Pitch In", CoreDeviceType.MODULE, "modules/Pitch In.bwmodule", false);
        register(pitchQuantizeModule, "Pitch Quantize", CoreDeviceType.MODULE, "modules/Pitch Quantize.bwmodule", false);
        register(pitchScalerModule, "Pitch Scaler", CoreDeviceType.MODULE, "modules/Pitch Scaler.bwmodule", false);
        register(pitchToFreqModule, "Pitch \u2192 Freq", CoreDeviceType.MODULE, "modules/Pitch To Freq.bwmodule", false);
        // Both parts change here: the arrow becomes " To " and the Ø becomes "Phase", giving Pitch
        // To Phase.bwmodule.
        register(pitchToPhaseModule, "Pitch \u2192 \u00d8", CoreDeviceType.MODULE, "modules/Pitch To Phase.bwmodule", false);
        register(pitchModule, "Pitch", CoreDeviceType.MODULE, "modules/Pitch.bwmodule", false);
        register(pitchesModule, "Pitches", CoreDeviceType.MODULE, "modules/Pitches.bwmodule", false);
        register(pluckModule, "Pluck", CoreDeviceType.MODULE, "modules/Pluck.bwmodule", false);
        register(polyToMonoModule, "Poly \u2192 Mono", CoreDeviceType.MODULE, "modules/Poly To Mono.bwmodule", false);
        register(powerModule, "Power", CoreDeviceType.MODULE, "modules/Power.bwmodule", false);
        register(pressureInModule, "Pressure In", CoreDeviceType.MODULE, "modules/Pressure In.bwmodule", false);
        register(probabilitiesModule, "Probabilities", CoreDeviceType.MODULE, "modules/Probabilities.bwmodule", false);
        register(productModule, "Product", CoreDeviceType.MODULE, "modules/Product.bwmodule", false);
        register(pulseModule, "Pulse", CoreDeviceType.MODULE, "modules/Pulse.bwmodule", false);
        register(quantizeModule, "Quantize", CoreDeviceType.MODULE, "modules/Quantize.bwmodule", false);
        register(quantizerModule, "Quantizer", CoreDeviceType.MODULE, "modules/Quantizer.bwmodule", false);
        register(ratioModule, "Ratio", CoreDeviceType.MODULE, "modules/Ratio.bwmodule", false);
        register(recorderModule, "Recorder", CoreDeviceType.MODULE, "modules/Recorder.bwmodule", false);
        register(rectifierModule, "Rectifier", CoreDeviceType.MODULE, "modules/Rectifier.bwmodule", false);
        register(rootsModule, "Roots", CoreDeviceType.MODULE, "modules/Roots.bwmodule", false);
        register(roundModule, "Round", CoreDeviceType.MODULE, "modules/Round.bwmodule", false);
        // "S/H LFO" is stored as SSolidusH LFO.bwmodule, using the same "/" replacement as AM/RM.
        // Its path sorts before "SVF" because 'S' < 'V'.
        register(sampleHoldLfoModule, "S/H LFO", CoreDeviceType.MODULE, "modules/SSolidusH LFO.bwmodule", false);
        register(svfModule, "SVF", CoreDeviceType.MODULE, "modules/SVF.bwmodule", false);
        register(sallenKeyModule, "Sallen-Key", CoreDeviceType.MODULE, "modules/Sallen-Key.bwmodule", false);
        // The spaced slash in "Sample / Hold" becomes " Solidus " in the file name.
        register(sampleHoldModule, "Sample / Hold", CoreDeviceType.MODULE, "modules/Sample Solidus Hold.bwmodule", false);
        register(samplerModule, "Sampler", CoreDeviceType.MODULE, "modules/Sampler.bwmodule", false);
        register(saturatorModule, "Saturator", CoreDeviceType.MODULE, "modules/Saturator.bwmodule", false);
        register(sawtoothModule, "Sawtooth", CoreDeviceType.MODULE, "modules/Sawtooth.bwmodule", false);
        register(scrawlModule, "Scrawl", CoreDeviceType.MODULE, "modules/Scrawl.bwmodule", false);
        register(segmentsModule, "Segments", CoreDeviceType.MODULE, "modules/Segments.bwmodule", false);
        register(selectInModule, "Select In", CoreDeviceType.MODULE, "modules/Select In.bwmodule", false);
        register(selectOutModule, "Select Out", CoreDeviceType.MODULE, "modules/Select Out.bwmodule", false);
        register(sineModule, "Sine", CoreDeviceType.MODULE, "modules/Sine.bwmodule", false);
        // Arrow characters in display names are stored as words in the file names: ↗ becomes
        // NorthEastArrow and ↘ becomes SouthEastArrow.
        register(slopeUpModule, "Slope \u2197", CoreDeviceType.MODULE, "modules/Slope NorthEastArrow.bwmodule", false);
        register(slopeDownModule, "Slope \u2198", CoreDeviceType.MODULE, "modules/Slope SouthEastArrow.bwmodule", false);
        register(slopesModule, "Slopes", CoreDeviceType.MODULE, "modules/Slopes.bwmodule", false);
        register(spectrumModule, "Spectrum", CoreDeviceType.MODULE, "modules/Spectrum.bwmodule", false);
        register(splitModule, "Split", CoreDeviceType.MODULE, "modules/Split.bwmodule", false);
        register(stepsModule, "Steps", CoreDeviceType.MODULE, "modules/Steps.bwmodule", false);
        register(stereoMergeModule, "Stereo Merge", CoreDeviceType.MODULE, "modules/Stereo Merge.bwmodule", false);
        register(stereoSplitModule, "Stereo Split", CoreDeviceType.MODULE, "modules/Stereo Split.bwmodule", false);
        register(stereoWidthModule, "Stereo Width", CoreDeviceType.MODULE, "modules/Stereo Width.bwmodule", false);
        register(subModule, "Sub", CoreDeviceType.MODULE, "modules/Sub.bwmodule", false);
        register(subtractModule, "Subtract", CoreDeviceType.MODULE, "modules/Subtract.bwmodule", false);
        register(sumModule, "Sum", CoreDeviceType.MODULE, "modules/Sum.bwmodule", false);
        register(swarmModule, "Swarm", CoreDeviceType.MODULE, "modules/Swarm.bwmodule", false);
        register(timbreInModule, "Timbre In", CoreDeviceType.MODULE, "modules/Timbre In.bwmodule", false);
        register(toggleModule, "Toggle", CoreDeviceType.MODULE, "modules/Toggle.bwmodule", false);
        register(transferModule, "Transfer", CoreDeviceType.MODULE, "modules/Transfer.bwmodule", false);
        register(transportPlayingModule, "Transport Playing", CoreDeviceType.MODULE, "modules/Transport Playing.bwmodule", false);
        register(transportModule, "Transport", CoreDeviceType.MODULE, "modules/Transport.bwmodule", false);
        register(transposeModule, "Transpose", CoreDeviceType.MODULE, "modules/Transpose.bwmodule", false);
        register(triangleModule, "Triangle", CoreDeviceType.MODULE, "modules/Triangle.bwmodule", false);
        register(triggerModule, "Trigger", CoreDeviceType.MODULE, "modules/Trigger.bwmodule", false);
        register(triggersModule, "Triggers", CoreDeviceType.MODULE, "modules/Triggers.bwmodule", false);
        register(uniToBiModule, "Uni \u2192 Bi", CoreDeviceType.MODULE, "modules/Uni To Bi.bwmodule", false);
        register(unionModule, "Union", CoreDeviceType.MODULE, "modules/Union.bwmodule", false);
        register(vuMeterModule, "VU Meter", CoreDeviceType.MODULE, "modules/VU Meter.bwmodule", false);
        register(valueReadoutModule, "Value Readout", CoreDeviceType.MODULE, "modules/Value Readout.bwmodule", false);
        register(valueScalerModule, "Value Scaler", CoreDeviceType.MODULE, "modules/Value Scaler.bwmodule", false);
        register(valueModule, "Value", CoreDeviceType.MODULE, "modules/Value.bwmodule", false);
        register(veloMultModule, "Velo Mult", CoreDeviceType.MODULE, "modules/Velo Mult.bwmodule", false);
        register(velocityInModule, "Velocity In", CoreDeviceType.MODULE, "modules/Velocity In.bwmodule", false);
        register(wavefolderModule, "Wavefolder", CoreDeviceType.MODULE, "modules/Wavefolder.bwmodule", false);
        register(wavetableLfoModule, "Wavetable LFO", CoreDeviceType.MODULE, "modules/Wavetable LFO.bwmodule", false);
        register(wavetableModule, "Wavetable", CoreDeviceType.MODULE, "modules/Wavetable.bwmodule", false);
        register(xnorModule, "XNOR", CoreDeviceType.MODULE, "modules/XNOR.bwmodule", false);
        register(xorModule, "XOR", CoreDeviceType.MODULE, "modules/XOR.bwmodule", false);
        register(xpModule, "XP", CoreDeviceType.MODULE, "modules/XP.bwmodule", false);
        register(xyModule, "XY", CoreDeviceType.MODULE, "modules/XY.bwmodule", false);
        register(zeroCrossingsModule, "Zero Crossings", CoreDeviceType.MODULE, "modules/Zero Crossings.bwmodule", false);
        register(bySemitoneModule, "by Semitone", CoreDeviceType.MODULE, "modules/by Semitone.bwmodule", false);
        // Last registration. It is the last of the two lower-case display names, so it ends both
        // the module group and getAllEntries.
        register(dbToLinModule, "dB \u2192 Lin", CoreDeviceType.MODULE, "modules/dB To Lin.bwmodule", false);
    }

    /**
     * Builds one entry from the five values and indexes it in both collections. It is private and
     * called only from the static block, so the registry cannot change after class initialization.
     * The kind, folder and extension are passed separately and are not cross-checked.
     */
    private static void register(UUID id, String deviceName, CoreDeviceType kind, String path, boolean hidden) {
        // Detects a repeated id only when assertions are enabled. With them off, a repeated id
        // would replace the map's entry, while the list would keep both. getAllEntries would then
        // return one entry that getEntry can no longer reach.
        assert !entriesById.containsKey(id);
        final CoreDeviceEntry entry = new CoreDeviceEntry(id, deviceName, kind, path, hidden);
        // The map and the list receive the same entry object, so an entry read by id and the same
        // entry read from the list are identical.
        entriesById.put(id, entry);
        allEntries.add(entry);
    }

    /**
     * Returns true only for ids passed to register in the static block. The unlisted ids and the
     * test ids above all return false.
     */
    public static boolean isRegistered(UUID contentId) {
        return entriesById.containsKey(contentId);
    }

    /**
     * Returns null for an id that was never registered. Callers that dereference the result, as
     * getFile does, must check isRegistered first.
     */
    public static CoreDeviceEntry getEntry(UUID contentId) {
        return entriesById.get(contentId);
    }

    /**
     * Returns a read-only view over the live list, not a copy. Calls such as add or remove on it
     * throw UnsupportedOperationException. The order is the registration order described at the
     * static block.
     */
    public static List<CoreDeviceEntry> getAllEntries() {
        return Collections.unmodifiableList(allEntries);
    }

    /**
     * Resolves a registered id to a File by wrapping the entry's package-relative path in a
     * ContentFormat bound to the given file system. Callers must pass a registered id and a
     * non-null vfs. For ampDevice, the path handed over is "devices/Amp.bwdevice".
     */
    public static File getFile(UUID contentId, VirtualFileSystem vfs) {
        // Each Preconditions.check call here is the operand of assert, so it is evaluated only
        // when the JVM runs with assertions enabled. With assertions off, none of these three
        // checks runs at all.
        assert Preconditions.check(isRegistered(contentId));
        assert Preconditions.check(vfs != null);
        // With assertions off and an unregistered id, getEntry returns null and reading .path
        // throws a NullPointerException at this line.
        final String path = getEntry(contentId).path;
        final File fileIn = new ContentFormat(vfs, path).toFile();
        assert Preconditions.check(fileIn != null);
        return fileIn;
    }

    /**
     * Reverse lookup from a package-relative path to an id, done as a linear scan over every
     * registered entry on each call. Each stored path is passed through Files.normalizePath before
     * the comparison. The argument is compared as given, so callers must pass it in the same form
     * normalizePath produces.
     */
    public static UUID findIdByPath(String relativePath) {
        // Iterates the HashMap, whose order is unspecified. If two entries ever normalized to the
        // same path, which id came back would depend on that order.
        for (Map.Entry<UUID, CoreDeviceEntry> entryEntry : entriesById.entrySet()) {
            final UUID key = entryEntry.getKey();
            // Normalization is repeated for every entry on every call, because the stored paths
            // are kept in their raw form.
            final String keyPath = com.drarovan.base.io.Files.normalizePath(entryEntry.getValue().path);
            // Uses case-sensitive String.equals. A null argument matches nothing, so the loop runs
            // to the end and the method returns null.
            if (keyPath.equals(relativePath)) {
                return key;
            }
        }
        // Reached when no stored path matches, including for paths of the unregistered ids, which
        // have no entry to compare against.
        return null;
    }

    /**
     * Scans the whole package tree that the VirtualFileSystem exposes, starting from its root with
     * an empty relative path. It registers nothing new. With assertions off, the scan still loads
     * every core device file it finds, but it checks nothing.
     */
    public static boolean registerPackage(VirtualFileSystem vfs) {
        assert Preconditions.check(vfs != null);
        // The empty prefix makes direct children of the root get their bare names as relative
        // paths, such as "devices". Their children then become "devices/Amp.bwdevice", the same
        // form the static block registers.
        scanPackageFile(vfs.getRoot(), "");
        // Returns true on every path through the method. When assertions are on, problems show up
        // as assertion failures inside the scan, not through this return value.
        return true;
    }

    // Walks the package tree and asserts that every core device file found there is registered.
    private static void scanPackageFile(ContentFormat file, String relativePath) {
        // The node is expected to exist. The root comes from vfs.getRoot(), and children come from
        // listFiles.
        assert Preconditions.check(file.exists());
        // The core device test comes before the directory test. A node reported as a core device
        // is loaded and checked, and it is never descended into.
        if (file.isCoreDevice()) {
            // Loads the file to confirm its content. Only content that loads as a CoreDevice is
            // matched against the registry.
            final Object object = FileContents.load(file);
            // Content that is not a CoreDevice, including a null result from load, returns here
            // without any check. Such a file passes the scan silently.
            if (!(object instanceof CoreDevice)) {
                return;
            }
            // Matches relativePath against the raw stored paths with equals. findIdByPath instead
            // compares normalized paths, so the two can disagree on a path that normalization
            // would change. The anyMatch stream scans every entry for each file found.
            assert Preconditions.check(entriesById.values().stream().anyMatch(entry -> entry.path.equals(relativePath)),
                    "Core device file found that has not been generated by GenerateCoreDevicesClassFile program: " + file);
        } else if (file.isDirectory()) {
            // Declared final without an initializer. The catch branch returns, so the compiler can
            // prove files is set before the loop uses it.
            final List<ContentFormat> files;
            try {
                files = file.listFiles();
            } catch (IOException e) {
                assert Preconditions.check(false);
                return;
            }
            for (final ContentFormat subFile : files) {
                // Builds the child's path from the parent's path plus the child's name. For
                // example, relativePath "modules" with child "Sine.bwmodule" gives
                // "modules/Sine.bwmodule". At the root, the empty-prefix case keeps a leading "/"
                // out of the path. Recursion depth equals the depth of the tree.
                scanPackageFile(subFile, relativePath.isEmpty() ? subFile.getName() : relativePath + "/" + subFile.getName());
            }
        } else {
            // A node that is neither a core device nor a directory, such as any other file type,
            // fails here when assertions are enabled. With assertions off, it is ignored.
            assert Preconditions.check(false);
        }
    }
}
