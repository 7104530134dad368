// Stand-in for the AppsFlyer purchase connector's store choice (the connector is not served here).
package com.appsflyer.api

enum class Store {
    GOOGLE
}
