/*
 * Creates a ShapeOutline for a given size, layout direction and density.
 */
package app.auth;

import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineFactory {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, LayoutDensity density);
}
