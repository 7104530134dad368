/*
 * Exposes a Material 3 colour scheme, typography and shapes through three getters that
 * implementers provide.
 */
package app.state;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

public interface StateHolder {
    ColorScheme getColors();

    Typography getTypography();

    Shapes getShapes();
}
