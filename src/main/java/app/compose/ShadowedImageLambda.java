/*
 * Replays AppComposables.blurredImage with a stored Uri, float, long and modifier when given a
 * Composer. The constructor takes the Uri first and the long third, and invoke passes them as Uri,
 * float, long, modifier to match blurredImage. f$4 holds the flags, which are ORed with 1 before
 * updateChangedFlags.
 */
package app.compose;

import android.net.Uri;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShadowedImageLambda implements Function2 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ Uri f$1;
    public final /* synthetic */ float f$2;
    public final /* synthetic */ Modifier f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ShadowedImageLambda(Uri uri, float f, long j, Modifier modifier, int i) {
        this.f$1 = uri;
        this.f$2 = f;
        this.f$0 = j;
        this.f$3 = modifier;
        this.f$4 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        long j = this.f$0;
        Modifier modifier = this.f$3;
        composables.AppComposables.blurredImage(this.f$1, this.f$2, j, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
