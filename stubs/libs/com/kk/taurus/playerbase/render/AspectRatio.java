// Stand-in for PlayerBase (com.kk.taurus.playerbase.render.AspectRatio), not served by any registry.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_FILL_PARENT
}
