// The Firebase Remote Config wrapper under the name SwitchingProvider gives it (the stand-in RemoteConfigProvider).
package remoteconfig

typealias ConfigRepositoryHolder = RemoteConfigProvider
