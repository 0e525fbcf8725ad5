/*
 * Checks whether a purchase reference has been paid by sending an HTTP GET to a payments endpoint
 * and turning the reply into a BillingResult. check builds the URL from the reference.
 * getPurchaseInfo sends the request through the shared httpClient and reduces the reply to Success
 * for status 200, Failure for any other status, or Error when an exception is caught. check then
 * maps those three outcomes to Connected, Pending or Unavailable.
 */
package app.billing.web

import billing2.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.TlsVersion
import purchasecheck.Error
import purchasecheck.Failure
import purchasecheck.PurchaseResult
import purchasecheck.Success
import kotlin.coroutines.resume

object PurchaseStatusFetcher {
    // Accepts TLS 1.0 to 1.2 with a fixed set of cipher suites, falling back to the other connection specs.
    private val httpClient: OkHttpClient = run {
        val spec =
            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).
            tlsVersions(
                TlsVersion.TLS_1_2,
                TlsVersion.TLS_1_1,
                TlsVersion.TLS_1_0
            ).
            cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA
            ).
            build()
        // The custom spec is listed first and the broader specs after it; CLEARTEXT lets the
        // client reach plain http URLs, such as a local server set through the property.
        OkHttpClient.Builder().
        connectionSpecs(
            listOf(spec, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT)
        ).
        build()
    }

    suspend fun check(refCode: String): BillingResult {
        // The system property "payments.host" points the check at another server (tests use a local one).
        val result = getPurchaseInfo("${System.getProperty("payments.host", "https://payments.billing.example")}/payments/${refCode}")
        // Error is matched by equality rather than with is, since it is used as a single value.
        return when(result) {
            is Success -> BillingResult.Connected.INSTANCE
            is Failure -> BillingResult.Pending.INSTANCE
            Error -> BillingResult.Unavailable.INSTANCE
        }
    }

    private suspend fun getPurchaseInfo(host: String): PurchaseResult {
        var url = host
        if (url.startsWith("ws:", true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", true)) {
            url = "https:" + url.substring(4)
        }
        // toHttpUrl sits outside the try, so an exception from a malformed URL leaves check
        // instead of becoming Error.
        val httpUrl = url.toHttpUrl()
        val request = Request.Builder().url(httpUrl).build()
        try {
            // execute() runs the call synchronously inside the block, and use closes the response
            // after the result is resumed.
            return suspendCancellableCoroutine<PurchaseResult> { continuation ->
                httpClient.newCall(request).execute().use { response ->
                    continuation.resume(
                        if (response.code == 200) {
                            Success
                        } else {
                            Failure
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // An exception thrown while the request runs ends here, and check reports it as
            // Unavailable.
            return Error
        }
    }
}
