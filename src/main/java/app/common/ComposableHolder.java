package app.common;

import composable.ComposableBlock;

/**
 * Shared ComposableBlock instances are built once when the class loads and then reused.
 */
public abstract class ComposableHolder {
	public static final ComposableBlock composableFirst = new ComposableBlock(-952363362, ContentLambdas.first, false);
	public static final ComposableBlock composableSecond = new ComposableBlock(-107031495, ContentLambdas.second, false);
}
