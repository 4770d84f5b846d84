package com.oplus.graphics;

import android.graphics.Path;

/**
 * Host stand-in for the Oplus smooth path wrapper: holds the path and its smoothing type.
 */
public class OplusPathAdapter {
    public final Path path;
    public final int type;

    public OplusPathAdapter(Path path, int type) {
        this.path = path;
        this.type = type;
    }
}
