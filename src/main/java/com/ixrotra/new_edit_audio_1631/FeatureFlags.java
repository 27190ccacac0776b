/*
 * Holds one public, boxed Boolean flag, which is set to true.
 */
package com.ixrotra.new_edit_audio_1631;

public final class FeatureFlags {

  public static final Boolean enabled = true;
}
