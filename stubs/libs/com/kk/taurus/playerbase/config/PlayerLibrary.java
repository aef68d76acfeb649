// Stand-in for PlayerBase (com.kk.taurus.playerbase.config.PlayerLibrary), not served by any registry.
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class PlayerLibrary {
    /** Nothing to set up in this stand-in. */
    public static void init(Context context) {
    }
}
