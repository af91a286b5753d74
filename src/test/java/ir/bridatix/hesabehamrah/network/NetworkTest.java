/*
 * Runs a local HttpServer on a free loopback port. It answers every request under /api/ with the
 * preset reply and status, and records the Authorization-Token header of the latest request.
 * checkForUpdate sends one update call through RetrofitClient and ApiService, then pumps the main
 * looper until a callback has filled success or error. The tests map reply envelopes (statuesCode,
 * statusMessage, data) and HTTP statuses to those callbacks, and check that a stored token goes
 * out as a header.
 */
package ir.bridatix.hesabehamrah.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model2.VersionInfo;
import ir.bridatix.hesabehamrah.request.UpdateRequest;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetworkTest extends AppTest {
    private HttpServer httpServer;
    private String reply;
    /**
     * Defaults to 200. A value a test sets stays for that test's later calls, and each test starts
     * again at 200 because JUnit makes a new instance per test.
     */
    private int status = 200;
    private String tokenHeader;
    private VersionInfo success;
    private String error;

    @Before
    public void startHttpServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpServer.createContext("/api/", exchange -> {
            // Overwritten on every request, so it holds the latest request's header, or null when
            // the header was absent.
            tokenHeader = exchange.getRequestHeaders().getFirst("Authorization-Token");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body, which can differ from its
            // character count.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        httpServer.start();
        // Set before any call is made, so the app sends its requests to this server's /api/ path.
        System.setProperty("hesabehamrah.baseUrl", "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/api/");
    }

    @After
    public void stopHttpServer() {
        httpServer.stop(0);
        System.clearProperty("hesabehamrah.baseUrl");
    }

    private void checkForUpdate(String envelope) {
        reply = envelope;
        // Both results are cleared, so waitFor ends on this call's callback and not on a value
        // left by the previous call.
        success = null;
        error = null;
        RetrofitClient.getRetrofit().create(ApiService.class).checkForUpdate(new UpdateRequest()).enqueue(new ApiCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo response) {
                success = response;
            }

            @Override
            public void onError(String errorMessage) {
                error = errorMessage;
            }

            @Override
            public void onNoInternet() {
                // Recorded as an error so that waitFor also ends on this path.
                error = "no internet";
            }
        });
        waitFor(() -> success != null || error != null);
    }

    @Test
    public void replyGivesDataOnSuccessAndAnErrorOnAFailedEnvelopeOrHttpStatus() {
        // statuesCode 200 leads to onSuccess with data parsed into VersionInfo, so version reads
        // 35.
        checkForUpdate("{\"statuesCode\":200,\"statusMessage\":\"\",\"data\":{\"version\":35,\"IsForced\":true}}");
        assertEquals(35, success.getVersion());

        // HTTP 200 with statuesCode 401 still fails: onError gets the envelope's statusMessage
        // "expired" and onSuccess is not called.
        checkForUpdate("{\"statuesCode\":401,\"statusMessage\":\"expired\",\"data\":null}");
        assertNull(success);
        assertEquals("expired", error);

        // An envelope without a data field fails the same way, with its message "failed".
        checkForUpdate("{\"statuesCode\":500,\"statusMessage\":\"failed\"}");
        assertEquals("failed", error);

        // A non-2xx status with a body that is not JSON reports the status code and reason phrase,
        // here "HTTP 503 Service Unavailable".
        status = 503;
        checkForUpdate("busy");
        assertNull(success);
        assertEquals("HTTP 503 Service Unavailable", error);
    }

    @Test
    public void storedTokenGoesOutInTheHeaderAndNoneWithout() {
        // With no token stored, the request carries no Authorization-Token header.
        checkForUpdate("{\"statuesCode\":200,\"data\":{}}");
        assertNull(tokenHeader);

        // The token is set on the shared config after Retrofit was already built, and the next
        // request carries it anyway.
        ConfigManager.getInstance().getConfig().setToken("Bearer abc");
        checkForUpdate("{\"statuesCode\":200,\"data\":{}}");
        assertEquals("Bearer abc", tokenHeader);
    }
}
