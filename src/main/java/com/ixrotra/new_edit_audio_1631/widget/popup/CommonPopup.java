package com.ixrotra.new_edit_audio_1631.widget.popup;

/**
 * AudioShowActivity only declares a field of this type; it has no members of its own.
 */
public class CommonPopup {
}
