// Stand-in for foundation's minified scroll constants: a is the default scroll motion duration scale.
package androidx.compose.foundation.gestures;

public final class p {
    public static final float a = 1f;
}
