/*
 * Numeric ids of bindable variables; setVariable and notifyPropertyChanged compare against these
 * values.
 */
package com.ixrotra.new_edit_audio_1631;

public class BR {
  public static final int _all = 0;

  public static final int isSuspendedWindowEnabled = 1;

  public static final int onClickListener = 2;
}
