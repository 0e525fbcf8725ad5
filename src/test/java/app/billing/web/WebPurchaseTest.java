/*
 * Checks that a deep link with a purchase reference makes the app ask a payments server and store
 * web premium, and that a link without one asks nothing. Before each test, a local HTTP server on
 * a free port records each request path and answers 200. Its address goes into the payments.host
 * property, which is cleared after the test.
 */
package app.billing.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.inner.ReturningUser;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The web purchase check: a deep link that the attribution SDK delivers at start, through the
 * listener the app subscribed, with or without a purchase reference; a local payments server
 * answers paid.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPurchaseTest {
    /**
     * Copy-on-write, because the server's handler threads add paths while the test thread reads
     * the list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            // A length of -1 sends no body, so the status alone is the answer.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("payments.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        System.clearProperty("payments.host");
        server.stop(0);
    }

    private boolean startWithDeepLink(String reference) throws Exception {
        ReturningUser user = new ReturningUser();
        ReturningUser.idle(1);
        // The listener gets the link before user.start() runs.
        AppsFlyerLib.getInstance().deepLinkListener.onDeepLinking(new DeepLinkResult(new DeepLink(reference)));
        user.start();
        // false is the default when the flag was never written.
        return user.context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("is_premium_web", false);
    }

    @Test
    public void aDeepLinkWithAPurchaseReferenceIsCheckedAndSavesWebPremium() throws Exception {
        assertTrue(startWithDeepLink("c5a1e0f2-web"));
        // Exactly one request, whose path is /payments/ followed by the reference.
        assertEquals(List.of("/payments/c5a1e0f2-web"), asked);
    }

    @Test
    public void aDeepLinkWithoutAReferenceAsksNothing() throws Exception {
        assertFalse(startWithDeepLink(null));
        // With a null reference the server records no request at all.
        assertTrue(asked.isEmpty());
    }
}
