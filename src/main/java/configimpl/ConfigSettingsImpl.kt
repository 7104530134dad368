/*
 * A ConfigSettings binding that keeps the ConfigProvider it was built with.
 */
package configimpl

import config.ConfigProvider
import config.ConfigSettings

class ConfigSettingsImpl(val configProvider: ConfigProvider) : ConfigSettings
