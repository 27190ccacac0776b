package floating.window.record.helper.core;

import app.floating.ball.window.manager.FloatBallWindow;

public class RecordHelper {

    /** Removes the floating ball, if shown. */
    public static void dismiss() {
        FloatBallWindow.dismiss();
    }
}
