/*
 * Watches the default shared preferences for the IABTCF_PurposeConsents string and acts only when
 * it changes to a new non-empty value. It then pushes a consent-denied flag into AdSettings and
 * may notify the consent manager. Flags in FlagRegistry decide which actions run. register must be
 * called to start listening, and it runs the handler once so that a value already stored is
 * applied at once.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.settings.AdSettings;

public final class ConsentPreferenceListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences preferences;

    private final AdSettings settings;

    private final Context context;

    /**
     * Last consent string acted on; because it starts empty, the first non-empty value always
     * counts as a change.
     */
    private String lastConsent = "";

    private final com.google.android.gms.internal.ads.a50 consentManager;

    public ConsentPreferenceListener(Context context, AdSettings settings,
                            com.google.android.gms.internal.ads.a50 consentManager) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.settings = settings;
        this.context = context;
        this.consentManager = consentManager;
    }

    public final void register() {
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        // The direct call applies a value already stored without waiting for a change event.
        onSharedPreferenceChanged(this.preferences, "IABTCF_PurposeConsents");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (!"IABTCF_PurposeConsents".equals(key))
            return;
        String consents = preferences.getString("IABTCF_PurposeConsents", "");
        // An absent or empty string is ignored, which also keeps charAt(0) below from failing.
        if (consents.isEmpty())
            return;
        // Writing the same string again is skipped, so settings and the consent manager see each
        // distinct value once.
        if (!this.lastConsent.equals(consents)) {
            this.lastConsent = consents;
            // True when the first purpose has not been consented to.
            boolean consent = (consents.charAt(0) != '1');
            if (FlagRegistry.getInstance().getValue(com.google.android.gms.internal.ads.jp_2.o0).booleanValue()) {
                this.settings.setConsentDenied(consent);
                // The offline upload database is deleted only when o0 and w4 are on and consent is
                // denied, e.g. the string "0101" gives consent = true.
                if (FlagRegistry.getInstance().getValue(com.google.android.gms.internal.ads.jp_2.w4).booleanValue() && consent) {
                    Context context = this.context;
                    if (context != null)
                        context.deleteDatabase("OfflineUpload.db");
                }
            }
            // Runs whenever j0 is on, whether or not o0 is on.
            if (FlagRegistry.getInstance().getValue(com.google.android.gms.internal.ads.jp_2.j0).booleanValue())
                this.consentManager.f();
        }
    }
}
