// Stand-in for the backend update service's answer (the service's .proto is not part of the app).
package updateapi

data class CheckUpdateResponse(val kind: AppUpdateType?, val installStatus: InstallStatus?)
