package app.auth;

import androidx.core.graphics.ColorUtils;

/** Blends two colours; fraction 0 gives the first. */
public final class ColorMixer {
    public static int mix(float fraction, int from, int to) {
        // Fraction 1 gives to; all four ARGB channels are blended.
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
