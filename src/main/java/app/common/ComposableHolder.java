/*
 * Holds two shared ComposableLambda instances, each built once at class load from a ContentLambdas
 * function with a fixed integer key and tracking turned off.
 */
package app.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
	public static final ComposableLambda composableFirst = ComposableLambdaKt.composableLambdaInstance(-952363362, false, ContentLambdas.first);
	public static final ComposableLambda composableSecond = ComposableLambdaKt.composableLambdaInstance(-107031495, false, ContentLambdas.second);
}
