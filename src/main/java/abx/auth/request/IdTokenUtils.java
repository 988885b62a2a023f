/*
 * Computes a long from a token string. It takes the list that n1.a('.').c returns for the token,
 * decodes element 1 with b.c into UTF-8 text, parses that with lk.c and returns claims.b() minus
 * claims.a().
 */
package abx.auth.request;

import com.google.android.gms.common.internal.u;
import com.google.android.gms.internal.firebase_auth_api.lk;
import com.google.android.gms.internal.firebase_auth_api.n1;

import abx.d9.b;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class IdTokenUtils {
    public static long getTokenLifetime(String idToken) {
        u.g(idToken);
        List<String> parts = n1.a('.').c(idToken);
        // A list of fewer than two elements throws a RuntimeException whose message includes the
        // full token.
        if (parts.size() >= 2) {
            String payload = parts.get(1);
            try {
                lk claims = lk.c(new String(b.c(payload), "UTF-8"));
                return claims.b() - claims.a();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Unable to decode token", e);
            }
        } else {
            String valueOf = String.valueOf(idToken);
            throw new RuntimeException(valueOf.length() != 0 ? "Invalid idToken ".concat(valueOf) : new String("Invalid idToken "));
        }
    }
}
