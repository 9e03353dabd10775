/*
 * Performs GET requests over HTTP and HTTPS for the SDK and reports whether the device has an
 * active connection or a Wi-Fi/Ethernet one. The public fetch methods pick a certificate name from
 * the URL and hand off to fetchHttp or fetchHttps. Each returns a NetworkResponse whose statusCode
 * stays -1 unless a response code was read, and whose body is set only on 200. On failure,
 * fetchHttp retries as HTTPS when the error mentions cleartext, and both methods retry once with a
 * new URL root from BaseUtil when a root was given. The https mode in GlobalSettings decides
 * whether a bundled asset certificate becomes the only trust anchor.
 */
package com.galtenor.lbsdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.galtenor.lbsdk.core.BaseComponent;
import com.galtenor.lbsdk.log.LogUtil;
import com.galtenor.lbsdk.reflect.ReflectHelper;
import com.galtenor.lbsdk.settings.GlobalSettings;
import com.galtenor.lbsdk.ssl.TlsSocketFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * NetworkUtil
 */
public class NetworkUtil extends BaseComponent {
    /**
     * Rewrites a URL to https and swaps its host for the TLS host, with the pair of hosts chosen
     * by region: region 2 uses the first mapping, any other region the second. ctx is not read;
     * the region comes from the GlobalSettings component.
     */
    private String toSecureUrl(Context ctx, String url) {
        String r = null;
        if (((GlobalSettings) getComponent("GlobalSettings")).getRegion() == 2) {
            r = url.replace("http://", "https://").replace("sdktw.loveota.net", "sdktwssl.loveota.net");
        } else {
            r = url.replace("http://", "https://").replace(".loveota.com", ".lbota.com");
        }
        return r;
    }

    // swaps the root part of the url for the one BaseUtil currently reports
    private String replaceUrlRoot(String root, String key, String url) {
        final Context context = getContext();
        // BaseUtil is resolved by class name at run time, so this depends on that class existing
        // with getInstance(Context), checkDomain() and getUrlRoot(String); checkDomain is invoked
        // on the instance before the root is read.
        ReflectHelper baseUtil = new ReflectHelper("com.galtenor.lbsdk.base.BaseUtil", context);
        Object baseUtilInstance = baseUtil.invokeStatic("getInstance", new Class[]{Context.class}, context);
        baseUtil.invoke(baseUtilInstance, "checkDomain");
        // fetchHttp and fetchHttps pass their domain argument here as the key, so a caller that
        // gives none falls back to the "r" root.
        if (key == null) {
            key = "r";
        }
        String newUrl = (String) baseUtil.invoke(baseUtilInstance, "getUrlRoot",
                new Class[]{String.class},
                new Object[]{key});
        // String.replace swaps every occurrence of root in url, not only a leading one.
        return url.replace(root, newUrl);
    }

    /**
     * Configures an HTTPS connection in place and returns it. When apply is true it installs
     * TlsSocketFactory, and for any HTTPS connection it sets a verifier that accepts only the
     * connection's own host, and only when the platform default verifier also accepts it. Plain
     * HTTP connections pass through unchanged.
     */
    private HttpURLConnection applySsl(final HttpURLConnection c, boolean apply) {
        if (c instanceof HttpsURLConnection) {
            if (apply) {
                ((HttpsURLConnection) c).setSSLSocketFactory(new TlsSocketFactory());
            }
            ((HttpsURLConnection) c).setHostnameVerifier(createHostnameVerifier(c.getURL().getHost()));
        }
        return c;
    }

    /**
     * read all bytes from input stream
     *
     * @param inputStream InputStream
     * @return byte array
     * @throws IOException on io exception
     */
    private static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n = 0;
        // read returns -1 only at end of stream, so each chunk of up to 4096 bytes is copied until
        // then; the stream is left open for the caller to close.
        while (-1 != (n = inputStream.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

    /**
     * xor data
     *
     * @param src bytes
     * @return bytes after xor
     */
    private static byte[] xorBytes(byte[] src) {
        // Each byte is XORed with the key byte at the same index modulo the key length, so
        // applying this twice restores the input; the output has the same length as src, and an
        // empty src gives an empty array. getBytes() uses the platform default charset.
        byte[] xor = "XOR_KEY_PLACEHOLDER".getBytes();
        byte[] result = new byte[src.length];
        for (int i = 0; i < src.length; i++) {
            result[i] = (byte) (src[i] ^ xor[i % xor.length]);
        }
        return result;
    }

    /**
     * @param data input bytes
     * @return bytes input
     */
    private static InputStream toInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * verify hostname
     *
     * @param domain
     * @return hostname verifier
     */
    private static HostnameVerifier createHostnameVerifier(final String domain) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Both checks must pass: the session hostname must equal the domain captured when
                // the verifier was made, and the default verifier must accept the certificate for
                // that hostname.
                if (domain.equals(hostname) && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * create ssl context
     *
     * @param ctx  context
     * @param name crt
     * @return SSLContext
     */
    private static SSLContext createSslContext(Context ctx, String name) {
        // Builds a TLS context that trusts only the single CA certificate read from assets at
        // lebian/crt/<name>.bin, XOR-decoded before parsing. Any failure, such as a missing asset,
        // an unparsable certificate or an unknown provider, is logged and null is returned;
        // fetchHttps turns that null into an exception.
        SSLContext sslContext = null;
        try {
            final CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream is = ctx.getAssets().open("lebian/crt" + File.separator + name + ".bin");
            byte[] bytes = readAll(is);
            bytes = xorBytes(bytes);
            is = toInputStream(bytes);
            Certificate ca = cf.generateCertificate(is);
            is.close();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty in-memory store, so the one CA entry below is its
            // only content.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
            // The store holds only a certificate entry and no private key, so the key managers
            // offer no client certificate.
            kmf.init(keyStore, null);
            KeyManager[] km = kmf.getKeyManagers();

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // Trust is limited to the "ca" entry, replacing the system trust store for connections
            // that use this context.
            tmf.init(keyStore);
            TrustManager[] tm = tmf.getTrustManagers();

            // The provider is requested by name; if the device lacks it, getInstance throws and
            // the catch returns null.
            sslContext = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            sslContext.init(km, tm, null);
        } catch (Exception e) {
            LogUtil.logException("NetworkUtil", e);
        }
        return sslContext;
    }

    /**
     * Returns the active network, or null when there is none or the lookup throws; both callers
     * treat null as not connected.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkInfo;
    }

    // https mode from the global settings; 1 means the bundled certificate is used
    private int getHttpsMode() {
        return ((GlobalSettings) getComponent("GlobalSettings")).getHttpsMode();
    }


    /**
     * request
     *
     * @param url url
     * @param ctx ctx
     * @return response
     */
    public NetworkResponse fetch(String url, Context ctx) {
        // Root and domain are null, so a failed request is not retried with a new root.
        return fetch(null, null, url, ctx);
    }

    /**
     * request
     *
     * @param url  url
     * @param ctx  ctx
     * @param name crt
     * @return response
     */
    public NetworkResponse fetch(String url, Context ctx, String name) {
        // Always goes through fetchHttp regardless of scheme, using the certificate name the
        // caller gives.
        return fetchHttp(null, null, url, ctx, name);
    }

    /**
     * reqeust url
     *
     * @param root             root
     * @param defaultUrlDomain defaultUrlDomain
     * @param url              url
     * @param ctx              ctx
     * @return response
     */
    public NetworkResponse fetch(String root, String defaultUrlDomain, String url, Context ctx) {
        String name = null;
        // The certificate name is the four characters after the first dot, unless the URL contains
        // "aishengji". Example: for "ab.wxyz.com", indexOf(".") is 2, index is 3 and name is
        // "wxyz". With no dot, index is 0 and the first four characters are taken; fewer than four
        // characters after the dot make substring throw.
        int index = url.indexOf(".") + 1;
        if (url.contains("aishengji")) {
            name = "aishengji";
        } else {
            name = url.substring(index, index + 4);
        }
        // Only the scheme decides the path; name matters for fetchHttps when the https mode is 1,
        // and for fetchHttp only on its cleartext fallback.
        if (url.startsWith("https://")) {
            return fetchHttps(root, defaultUrlDomain, url, ctx, name);
        } else {
            return fetchHttp(root, defaultUrlDomain, url, ctx, name);
        }
    }

    /**
     * request http url
     *
     * @param root   root
     * @param ctx    ctx
     * @param url    url
     * @param name   crt name
     * @param domain domain
     * @return response
     */
    public NetworkResponse fetchHttp(String root, String domain, String url, Context ctx, String name) {
        // Issues a GET with 60-second connect and read timeouts and returns the status code and,
        // only for 200, the body decoded with the platform default charset. The connection comes
        // straight from URL.openConnection, so openConnection's TLS setup is not applied here.
        NetworkResponse response = new NetworkResponse();
        HttpURLConnection connection = null;
        // -1 marks that no response code was obtained; it stays -1 if opening the connection or
        // getResponseCode throws.
        response.statusCode = -1;
        try {
            URL getUrl = new URL(url);
            connection = (HttpURLConnection) getUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            response.statusCode = connection.getResponseCode();
            LogUtil.logFormat("NetworkUtil", "responseCode=%d, url=%s", response.statusCode, getUrl);
            if (response.statusCode == 200) {
                byte[] data = new byte[1024];
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int index = -1;
                while ((index = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, index);
                }
                // For any code other than 200, body is left unset.
                response.body = new String(outputStream.toByteArray());
                LogUtil.logFormat("NetworkUtil", "response=%s", response.body);
                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            LogUtil.logFormat("NetworkUtil", "url=%s, e=%s", url, e.toString());
            // A cleartext failure, where plain HTTP is refused by the platform, is detected from
            // the exception text. The URL is rewritten by toSecureUrl and retried once through
            // fetchHttps with no root, so that retry has no further fallback.
            if (e.toString().toLowerCase().contains("cleartext")) {
                String another = toSecureUrl(ctx, url);
                LogUtil.logFormat("NetworkUtil", "reqHttp: change url to https");
                response = fetchHttps(another, ctx, name);
            } else {
                LogUtil.logException("NetworkUtil", e);
                // Other failures are retried only when a root was given. fetch(url, ctx, name)
                // calls fetchHttp with a null root, so at most one retry happens, and its response
                // replaces the -1 one.
                if (root != null) {
                    String another = replaceUrlRoot(root, domain, url);
                    response = fetch(another, ctx, name);
                }
            }
        } finally {
            // disconnect runs on every path, including after a fallback request has already
            // returned its own response.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }


    /**
     * open connection
     *
     * @param url url
     * @param ctx context
     * @return connection
     * @throws IOException
     */
    public HttpURLConnection openConnection(URL url, Context ctx) throws IOException {
        // Below Lollipop, an https URL whose host lacks the excluded domain suffix makes
        // TlsSocketFactory the process-wide default socket factory, which affects every later
        // HttpsURLConnection in the process.
        boolean isHttps = url.getProtocol().startsWith("https");
        if (isHttps && !url.getHost().contains(".lbota.com") && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The instanceof check stops the default from being replaced again on later calls; the
            // previous factory's class is logged before it is swapped.
            if (!(HttpsURLConnection.getDefaultSSLSocketFactory() instanceof TlsSocketFactory)) {
                LogUtil.log("NetworkUtil", HttpsURLConnection.getDefaultSSLSocketFactory().getClass().toString());
                HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory());
            }
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (url.getProtocol().startsWith("https")) {
            // On Lollipop and later only the hostname verifier is set; below it the connection
            // also gets its own TlsSocketFactory.
            return applySsl(connection, (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP));
        }
        return connection;
    }

    /**
     * judge if the network is wifi or ethernet
     *
     * @param ctx ctx
     * @return is wifi or ethernet
     */
    public boolean isWifiConnected(Context ctx) {
        NetworkInfo info = getNetworkInfo(ctx);
        // Only a connected network of type Wi-Fi or Ethernet counts; mobile and other types return
        // false, as does having no active network.
        return info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET);
    }

    /**
     * request https url
     *
     * @param url  url
     * @param ctx  ctx
     * @param name crt name
     * @return response
     */
    public NetworkResponse fetchHttps(String url, Context ctx, String name) {
        // With no root or domain, a failure here is returned as is, with no retry.
        return fetchHttps(null, null, url, ctx, name);
    }

    /**
     * request https url
     *
     * @param root   root
     * @param ctx    ctx
     * @param url    url
     * @param name   crt name
     * @param domain domain
     * @return response
     */
    public NetworkResponse fetchHttps(String root, String domain, String url, Context ctx, String name) {
        // In https mode 1 the connection trusts only the asset certificate chosen by name and
        // accepts only the URL's own host. In any other mode it uses platform trust, adding
        // TlsSocketFactory below Lollipop. Request settings and body handling match fetchHttp.
        NetworkResponse response = new NetworkResponse();
        HttpsURLConnection connection = null;
        response.statusCode = -1;
        try {
            URL getUrl = null;
            if (getHttpsMode() == 1) {
                final SSLContext sslContext = createSslContext(ctx, name);
                // A null context means the certificate could not be loaded; throwing sends control
                // to the catch so the root fallback can still run.
                if (sslContext == null) {
                    throw new RuntimeException("Self Certificate Error");
                }
                getUrl = new URL(url);
                // For a non-https URL this cast throws ClassCastException, which is caught like
                // any other failure and yields statusCode -1.
                connection = (HttpsURLConnection) getUrl.openConnection();
                connection.setSSLSocketFactory(sslContext.getSocketFactory());
                connection.setHostnameVerifier(createHostnameVerifier(getUrl.getHost()));
            } else {
                getUrl = new URL(url);
                connection = (HttpsURLConnection) getUrl.openConnection();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    connection.setSSLSocketFactory(new TlsSocketFactory());
                }
            }
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            response.statusCode = connection.getResponseCode();
            LogUtil.logFormat("NetworkUtil", "responseCode=%d, url=%s", response.statusCode, getUrl);
            if (response.statusCode == 200) {
                byte[] data = new byte[1024];
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int index = -1;
                while ((index = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, index);
                }
                response.body = new String(outputStream.toByteArray());
                LogUtil.logFormat("NetworkUtil", "response=%s", response.body);
                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            LogUtil.logFormat("NetworkUtil", "url=%s", url);
            LogUtil.logException("NetworkUtil", e);
            // The retry uses BaseUtil's root through the no-root overload, so that attempt does
            // not retry again.
            if (root != null) {
                String another = replaceUrlRoot(root, domain, url);
                response = fetchHttps(another, ctx, name);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * judge the network if is connected
     *
     * @param ctx ctx
     * @return is connected
     */
    public boolean isNetworkConnected(Context ctx) {
        NetworkInfo info = getNetworkInfo(ctx);
        // Any connected network type counts; a null active network means false.
        return info != null && info.isConnected();
    }

    @Override
    public void release() {
        super.release();
    }
}
