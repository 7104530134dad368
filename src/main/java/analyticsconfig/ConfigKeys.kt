/*
 * Wraps the config provider in a holder with no behavior of its own.
 */
package analyticsconfig

import config.ConfigProvider

class ConfigKeys(val configProvider: ConfigProvider)
