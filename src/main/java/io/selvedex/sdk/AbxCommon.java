/*
 * Static entry points for the SDK's common events: each one builds a JSON parameter object from
 * the app's model and hands it to CoreWrapper to post.
 */
package io.selvedex.sdk;

import abx.constants.AnalyticsConstants;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's common events, for the app to call.
 */
public final class AbxCommon {
    private AbxCommon() {
    }

    /**
     * Logs sign_up with the channel and the attributes, type-prefixed like the SDK's other abx
     * events. CoreWrapper.startController must have run.
     */
    public static void signUp(AdBrixRm.CommonSignUpChannel channel, AdBrixRm.CommonProperties.SignUp properties) {
        // The attributes come from the SignUp model's AttrModel; CommonUtils.truncate turns them
        // into the parameter object.
        JSONObject params = CommonUtils.truncate(properties.attrModel.attrs);
        try {
            // The channel is sent as its enum constant name, for example "Google".
            params.put(AnalyticsConstants.SIGN_CHANNEL, channel.name());
        } catch (JSONException e) {
            // If the put fails, the error is only printed and the event is still posted, without
            // the channel.
            e.printStackTrace();
        }
        // The parameters are converted with PREFIX type marking before being posted under
        // EVENT_SIGN_UP.
        CoreWrapper.postAbxEvent(AnalyticsConstants.EVENT_SIGN_UP, CommonUtils.parseValueWithDataType(params, CommonUtils.FIX_TYPE.PREFIX));
    }
}
