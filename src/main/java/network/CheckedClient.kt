/*
 * A class that holds an OkHttpClient and nothing else.
 */
package network

import okhttp3.OkHttpClient

class CheckedClient(val client: OkHttpClient)
