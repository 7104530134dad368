package platform;

import android.content.res.Resources;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Platform {
    public static boolean atLeastSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /** [value] sp, as the packed TextUnit value. */
    public static long sp(int value) {
        return units.TextUnits.sp(value);
    }

    /** The whole raw resource [id] as UTF-8 text. */
    public static String readRawResource(Resources resources, int id) {
        try (InputStream input = resources.openRawResource(id)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
