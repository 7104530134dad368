package app.state;

import navigation.NavController;
import navigation.Typography;
import theme.ColorScheme;

/**
 * Supplies theme values to composables; each getter takes no arguments.
 */
public interface StateHolder {
    ColorScheme getColors();

    Typography getTypography();

    NavController getShapes();
}
