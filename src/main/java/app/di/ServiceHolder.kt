/*
 * Wraps one Android Context, exposed read-only as context.
 */
package app.di

import android.content.Context

class ServiceHolder(val context: Context)
