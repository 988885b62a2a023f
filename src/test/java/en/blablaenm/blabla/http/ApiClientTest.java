/*
 * Drives ApiClient against a MockWebServer. setUp stores a token, creates the API service and
 * points it at the server's root url, and send issues getMe with a listener that records the url
 * and then either the body or the ErrorDto into fields. Replies arrive later than the call, so
 * waitFor sleeps and idles the main looper until a field is set. The tests cover a 200 body, an
 * error with the dialog off that goes straight to onError, and an error with the dialog on that is
 * held back until its OK button is pressed.
 */
package en.blablaenm.blabla.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rule every request rests on: the listener gets the body of a 200 and the server's ErrorDto otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Hands out the enqueued responses in order, one per request.
     */
    private final MockWebServer server = new MockWebServer();
    private BaseActivity activity;
    private String url;
    private Object body;
    private ErrorDto error;

    private final ApiClient.ResponseListener listener = new ApiClient.ResponseListener() {
        @Override
        public void onSuccess(String finalUrl, Call call, Object response) {
            url = finalUrl;
            body = response;
        }

        @Override
        public void onError(String finalUrl, Call call, ErrorDto errorDto) {
            url = finalUrl;
            error = errorDto;
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The token stored here is the value the first test expects in the X-BLABLA-TOKEN header
        // of the request.
        PreferenceUtil.setToken(activity, "token-1");
        ApiClient.createApiService(activity);
        // The base url is the mock server's root, so getMe resolves to users/me on it.
        ApiClient.initApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ApiClient send(boolean errorDialog) {
        ApiClient client = new ApiClient(activity);
        // With the progress dialog off, the only dialog that can appear is the error alert.
        client.setShowProgress(false);
        client.setShowErrorDialog(errorDialog);
        client.setListener(listener);
        client.sendRequest((Call) ApiClient.getApiService().getMe());
        return client;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for at most 500 rounds of 10 ms, about 5 s, and then returns without failing; the
        // assertions after it report the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void okHandsTheBodyAndSendsTheToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":7,\"nickname\":\"kim\"}"));
        send(true);
        waitFor(() -> body != null);

        assertTrue(url.endsWith("users/me"));
        assertEquals("kim", ((UserDto) body).getNickname());
        assertNull(error);
        // takeRequest returns the first request the server recorded, which here is the getMe call.
        assertEquals("token-1", server.takeRequest().getHeader("X-BLABLA-TOKEN"));
    }

    @Test
    public void errorHandsTheServersErrorDto() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401,\"message\":\"login required\"}"));
        send(false);
        waitFor(() -> error != null);

        assertEquals(401, error.getCode());
        assertEquals("login required", error.getMessage());
        assertNull(body);
    }

    @Test
    public void errorAlertHandsTheErrorDtoOnOk() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"code\":12,\"message\":\"bad\"}"));
        send(true);
        // With the error dialog on, the test waits for the alert instead of the listener.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // onError has not run yet while the alert is still up.
        assertNull(error);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, error.getCode());
    }
}
