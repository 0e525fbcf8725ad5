package app.billing.web

import billing2.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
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
            ConnectionSpec.Builder(od.k_2.f).
            tlsVersions(
                TlsVersion.TLS_1_2,
                TlsVersion.TLS_1_1,
                TlsVersion.TLS_1_0
            ).
            cipherSuites(
                od.i_2.s,
                od.i_2.u,
                od.i_2.l,
                od.i_2.o,
                od.i_2.n,
                od.i_2.q,
                od.i_2.r,
                od.i_2.m,
                od.i_2.p,
                od.i_2.g,
                od.i_2.f,
                od.i_2.i
            ).
            build()
        OkHttpClient.Builder().
        connectionSpecs(
            listOf(spec, od.k_2.g, od.k_2.e)
        ).
        build()
    }

    suspend fun check(refCode: String): BillingResult {
        val result = getPurchaseInfo("https://payments.billing.example/payments/${refCode}")
        return when(result) {
            is Success -> BillingResult.Connected
            is Failure -> BillingResult.Pending
            Error -> BillingResult.Unavailable
        }
    }

    private suspend fun getPurchaseInfo(host: String): PurchaseResult {
        var url = host
        if (url.startsWith("ws:", true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", true)) {
            url = "https:" + url.substring(4)
        }
        val httpUrl = url.toHttpUrl()
        val request = Request.Builder().url(httpUrl).build()
        try {
            return suspendCancellableCoroutine<PurchaseResult> { continuation ->
                okhttp3.internal.connection.RealCall(
                    httpClient,
                    request,
                    false
                ).execute().use { response ->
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
            return Error
        }
    }
}
