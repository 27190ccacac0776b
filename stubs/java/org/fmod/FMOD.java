// Stand-in for the FMOD audio engine's Android entry point (org.fmod.FMOD): nothing to open or close.
package org.fmod;

import android.content.Context;

public final class FMOD {
    private FMOD() {
    }

    public static void init(Context context) {
    }

    public static void close() {
    }
}
