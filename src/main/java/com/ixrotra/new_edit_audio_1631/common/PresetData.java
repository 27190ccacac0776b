package com.ixrotra.new_edit_audio_1631.common;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.entitys.AudioJsonEntity;
import com.ixrotra.new_edit_audio_1631.entitys.EffectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists: the voice packs (their entries are JSON files in assets), the effect presets and
 * the text-to-speech voices. Each call returns a new list.
 */
public class PresetData {

    /** Image URLs are filled in from each pack's first entry when the JSON is read. */
    public static List<AudioJsonEntity> getAudioJsonList() {
        List<AudioJsonEntity> list = new ArrayList<>();
        list.add(new AudioJsonEntity("搞笑配音", "voice/funny.json", ""));
        list.add(new AudioJsonEntity("游戏开黑", "voice/game.json", ""));
        list.add(new AudioJsonEntity("萌娃语音", "voice/kid.json", ""));
        return list;
    }

    /** Keys are FmodSound effect numbers; "0" plays the voice unchanged. */
    public static List<EffectEntity> getPresetEffects() {
        List<EffectEntity> list = new ArrayList<>();
        list.add(new EffectEntity("原声", "0", R.drawable.ic_effect_none));
        list.add(new EffectEntity("萝莉", "1", R.drawable.ic_effect_girl));
        list.add(new EffectEntity("大叔", "2", R.drawable.ic_effect_uncle));
        list.add(new EffectEntity("惊悚", "3", R.drawable.ic_effect_horror));
        list.add(new EffectEntity("搞怪", "4", R.drawable.ic_effect_funny));
        list.add(new EffectEntity("空灵", "5", R.drawable.ic_effect_ethereal));
        return list;
    }

    /** Keys are the text-to-speech service's per values. */
    public static List<EffectEntity> getCharacterEffects() {
        List<EffectEntity> list = new ArrayList<>();
        list.add(new EffectEntity("女声", "0", R.drawable.ic_voice_female));
        list.add(new EffectEntity("男声", "1", R.drawable.ic_voice_male));
        list.add(new EffectEntity("情感男声", "3", R.drawable.ic_voice_emotional));
        list.add(new EffectEntity("童声", "4", R.drawable.ic_voice_child));
        return list;
    }
}
