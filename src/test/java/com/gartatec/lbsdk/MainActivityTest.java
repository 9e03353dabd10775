/*
 * Tests the update check and the SDK's NetworkUtil against servers that the test runs itself.
 * startServer opens an HttpServer on a free local port and names it as the http proxy, so every
 * plain http request reaches its one handler, whatever the host. The handler records the full URI
 * and answers with the current status and body fields; stopServer undoes both. check builds the
 * activity, calls LebianCheck and waits for one more Unity message. The last test starts its own
 * HTTPS server instead, whose certificate the client trusts but which names another host.
 */
package com.gartatec.lbsdk;

import static com.gartatec.TestLogs.await;
import static com.gartatec.TestLogs.unity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.galtenor.lbsdk.LebianSdk;
import com.galtenor.lbsdk.core.BaseComponent;
import com.galtenor.lbsdk.net.NetworkResponse;
import com.galtenor.lbsdk.net.NetworkUtil;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The update plug-in and the update SDK. The update server is played by a server of the test's
 * own on 127.0.0.1, reached as the http proxy; the code and the shipped settings stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The handler throws for this host, so a request to it ends with no HTTP answer and the client
     * has to go elsewhere.
     */
    private static final String DEAD_HOST = "dead.loveota.com";
    private HttpServer server;
    /** the requests that the server saw, as full URIs */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    /**
     * Both are volatile because the test thread sets them between checks while the server's thread
     * reads them.
     */
    private volatile int status = 200;
    private volatile String body = "";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back for the
        // proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Because the server is reached as a proxy, the request line carries the absolute URI,
            // so the host and query can be checked and DEAD_HOST recognised.
            seen.add(exchange.getRequestURI().toString());
            if (DEAD_HOST.equals(exchange.getRequestURI().getHost())) {
                throw new RuntimeException("dropped");
            }
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows; 0 would mean a chunked body of
            // any length.
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        });
        server.start();
        // HttpURLConnection sends plain http URLs through these properties, so the shipped update
        // host is reached here without changing the code; https URLs don't use them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // The properties are process-wide, so they are cleared before another test runs.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void check(int bcwbxStatus) throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The count before the call lets the wait below tell this check's message apart from
        // earlier ones, since check runs several times in one test.
        int before = unity().size();
        MainActivity.LebianCheck(bcwbxStatus);
        await(() -> unity().size() > before);
    }

    @Test
    public void lebianCheckSendsServerAnswerToGame() throws Exception {
        // The trailing newline is part of the answer; the game must still get the bare number 3.
        body = "3\n";
        check(7);
        assertEquals(Arrays.asList("(sdk_callback) LebianUpdateStatus 3"), unity());
        // The query carries the package, the version code and the status passed to LebianCheck.
        assertEquals(Arrays.asList("http://sdk.loveota.com/query?pkg=com.gartatec.f6.xy&vc=1&bwbxStatus=7"), seen);
    }

    @Test
    public void lebianCheckGivesMinusOneWithoutAnAnswer() throws Exception {
        // Three ways to have no usable answer: an HTTP 500, a body that isn't a number, and no
        // active network. Each must give the game -1.
        status = 500;
        check(1);
        status = 200;
        body = "update";
        check(1);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        check(1);
        assertEquals(Collections.nCopies(3, "(sdk_callback) LebianUpdateStatus -1"), unity());
        // Only two requests arrived, so the offline check answered -1 without calling the server.
        assertEquals(2, seen.size());
    }

    @Test
    public void networkUtilRetriesOnAnsweringRoot() {
        LebianSdk.setPrivacyChecked(RuntimeEnvironment.getApplication());
        NetworkUtil net = (NetworkUtil) BaseComponent.getComponent("NetworkUtil");
        body = "ok";
        // The root given is DEAD_HOST, which gives no answer; the expected 200 and "ok" can only
        // come from a retry.
        NetworkResponse response = net.fetch("http://" + DEAD_HOST, "r", "http://" + DEAD_HOST + "/query?a=1",
                RuntimeEnvironment.getApplication());
        assertEquals(200, response.statusCode);
        assertEquals("ok", response.body);
        // the failed root's request, then the retry on the shipped root that answers
        assertEquals("http://" + DEAD_HOST + "/query?a=1", seen.get(0));
        // The retry keeps the path and query and swaps only the root.
        assertEquals("http://sdk.loveota.com/query?a=1", seen.get(seen.size() - 1));
    }

    @Test
    public void networkUtilRefusesCertificateForAnotherHost() throws Exception {
        File store = new File(RuntimeEnvironment.getApplication().getCacheDir(), "other.p12");
        // keytool writes a self-signed RSA key pair into a PKCS12 store, with the name
        // other.example both as CN and as a DNS subject alternative name.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storepass", "secret", "-alias", "other", "-keyalg", "RSA",
                "-dname", "CN=other.example", "-ext", "san=dns:other.example").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same store makes the client accept this certificate, so the only thing left
        // to refuse is the host name.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // a server that the client trusts, but whose certificate names other.example, not 127.0.0.1
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        https.start();
        // The default socket factory is global to the JVM, so the original is kept and put back in
        // finally.
        SSLSocketFactory systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            LebianSdk.setPrivacyChecked(RuntimeEnvironment.getApplication());
            NetworkUtil net = (NetworkUtil) BaseComponent.getComponent("NetworkUtil");
            HttpURLConnection connection = net.openConnection(
                    new URL("https://127.0.0.1:" + https.getAddress().getPort() + "/"), RuntimeEnvironment.getApplication());
            // The connection must fail because the certificate names other.example while the URL's
            // host is 127.0.0.1.
            assertThrows(IOException.class, connection::getResponseCode);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
            https.stop(0);
        }
    }
}
