/*
 * Parses fixed JSON strings with a default Gson into UserDto and ErrorDto and checks their
 * getters, including snake_case keys and the nested push object.
 */
package en.blablaenm.blabla.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Server JSON lands in the DTOs under their @SerializedName keys, read by a plain Gson as
 * ApiClient's GsonConverterFactory and its error-body parsing do.
 */
public class DtoJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void userParsesUnderServerKeys() {
        // Several keys differ from their getters' names, such as cookie_received and
        // getCookieReceived, so a wrong @SerializedName shows up as a failed assertion.
        UserDto user = gson.fromJson("{\"id\":7,\"nickname\":\"mina\",\"cookie_received\":12,"
                + "\"is_bestcrew\":true,\"expected_expire_at\":\"2024-05-01\","
                + "\"push\":{\"party_start\":true,\"new_friend\":false}}", UserDto.class);

        assertEquals(7, user.getId());
        assertEquals("mina", user.getNickname());
        assertEquals(12, user.getCookieReceived());
        assertTrue(user.is_bestcrew());
        assertEquals("2024-05-01", user.getExpected_expire_at());
        assertTrue(user.getPush().isPartyStart());
        assertFalse(user.getPush().isNewFriend());
    }

    @Test
    public void errorBodyParsesIntoErrorDto() {
        // The JSON has the same code-and-message shape that ApiClientTest's error bodies use.
        ErrorDto error = gson.fromJson("{\"code\":12002,\"message\":\"not registered\"}", ErrorDto.class);

        assertEquals(12002, error.getCode());
        assertEquals("not registered", error.getMessage());
    }
}
