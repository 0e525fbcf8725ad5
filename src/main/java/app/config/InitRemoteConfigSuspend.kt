/*
 * Suspends until the refresh call on the holder's remote config returns.
 */
package app.config

class InitRemoteConfigSuspend(private val useCase: RemoteConfigHolder) {
    suspend operator fun invoke() {
        useCase.remoteConfig.refresh()
    }
}
