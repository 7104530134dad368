/*
 * Holds a CheckedClient together with an InternetChecker and has no behavior of its own.
 */
package interceptors

import app.network.InternetChecker
import network.CheckedClient

class NetworkInterceptor(val client: CheckedClient, val internetChecker: InternetChecker)
