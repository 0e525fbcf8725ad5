/*
 * Provides platform-specific TLS socket handling, with OkHttp Protocol values, through a list of
 * socket adapters chosen at construction. d and f each pick the first adapter whose a method
 * accepts the socket and forward the call to it. When no adapter accepts the socket, d does
 * nothing and f returns null. b builds the certificate chain cleaner from Android's
 * X509TrustManagerExtensions and falls back to the superclass when the trust manager is rejected.
 * h asks the system network security policy whether a host may use cleartext.
 */
package net.ralmero.android;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import kotlin.collections.ArraysKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

import net.ralmero.android.e_2;

import xd.f_2;
import xd.g_2;
import xd.i_2;
import xd.j_2;

public final class AndroidSocketPlatform extends e_2 {

    public static final AndroidSocketPlatform NO_INSTANCE = null;
    /**
     * True only when e_2.c.c() holds and the device runs API 29 or later.
     */
    public static final boolean supportsAndroid10 = e_2.c.c() && Build.VERSION.SDK_INT >= 29;
    public final List<xd.k_2> socketAdapters;

    public AndroidSocketPlatform() {
        // There are four candidate slots in a fixed order. The first slot is filled only on the
        // Dalvik VM at API 29 or later. The order decides which adapter wins when several accept
        // the same socket.
        xd.k_2[] socketAdapterArr = new xd.k_2[4];
        socketAdapterArr[0] = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29
                ? new xd.a_2() : null;
        f_2.a_2 companion = f_2.g;
        j_2.a_2 factory = f_2.f;
        socketAdapterArr[1] = new j_2(factory);
        j_2.a_2 factory2 = i_2.a;
        socketAdapterArr[2] = new j_2(factory2);
        j_2.a_2 factory3 = g_2.a;
        socketAdapterArr[3] = new j_2(factory3);
        // Null slots are dropped, then only adapters whose b method returns true are kept, so
        // socketAdapters is empty if none qualify.
        List list = ArraysKt.filterNotNull(socketAdapterArr);
        ArrayList arrayList = new ArrayList();
        for (Object next : (ArrayList) list) {
            if (((xd.k_2) next).b()) {
                arrayList.add(next);
            }
        }
        socketAdapters = arrayList;
    }

    @Override
    public zd.c_2 b(X509TrustManager x509TrustManager) {
        zd.c_2 certificateChainCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The constructor throws IllegalArgumentException for a trust manager it cannot wrap;
            // that case falls back to super.b.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions == null) {
            certificateChainCleaner = null;
        } else {
            certificateChainCleaner = new xd.b_2(x509TrustManager, x509TrustManagerExtensions);
        }
        if (certificateChainCleaner == null) {
            return super.b(x509TrustManager);
        }
        return certificateChainCleaner;
    }

    @Override
    public void d(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException,
            NoSuchMethodException {
        xd.k_2 socketAdapter;
        Intrinsics.checkNotNullParameter(list, "protocols");
        Iterator<xd.k_2> it = socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            socketAdapter = it.next();
            // The scan runs in construction order and stops at the first adapter that accepts the
            // socket.
            if (socketAdapter.a(sSLSocket)) {
                break;
            }
        }
        xd.k_2 socketAdapter2 = socketAdapter;
        if (socketAdapter2 != null) {
            // When no adapter accepts the socket, protocols are left unset and no error is raised.
            socketAdapter2.d(sSLSocket, str, list);
        }
    }

    @Override
    public String f(SSLSocket sSLSocket) throws NoSuchMethodException {
        xd.k_2 socketAdapter;
        Iterator<xd.k_2> it = socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            socketAdapter = it.next();
            if (socketAdapter.a(sSLSocket)) {
                break;
            }
        }
        xd.k_2 socketAdapter2 = socketAdapter;
        // Returns null when no adapter accepts the socket.
        if (socketAdapter2 == null) {
            return null;
        }
        return socketAdapter2.c(sSLSocket);
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean h(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // The platform's per-host network security policy gives the answer.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
