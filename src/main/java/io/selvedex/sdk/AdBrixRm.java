/*
 * Holders that the app fills in and passes to AbxCommon, where only the JSON in AttrModel.attrs is
 * read.
 */
package io.selvedex.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The models the app fills for the SDK's common events (AbxCommon).
 */
public final class AdBrixRm {
    private AdBrixRm() {
    }

    /**
     * Free attributes sent along with a common event.
     */
    public static final class AttrModel {
        /**
         * Package-private, so AbxCommon reads it directly rather than through a getter.
         */
        final JSONObject attrs = new JSONObject();

        /**
         * Returns this, so calls can be chained. A put that fails, such as one with a non-finite
         * number, is printed and skipped; a null value removes the key, as JSONObject.put does.
         */
        public AttrModel setAttrs(String key, Object value) {
            try {
                attrs.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }

    public static final class CommonProperties {
        private CommonProperties() {
        }

        public static final class SignUp {
            /**
             * Starts as an empty AttrModel, so signUp works even if setAttrModel is never called.
             */
            AttrModel attrModel = new AttrModel();

            /**
             * Replaces the whole model rather than merging it into the current attributes; returns
             * this for chaining.
             */
            public SignUp setAttrModel(AttrModel attrModel) {
                this.attrModel = attrModel;
                return this;
            }
        }
    }

    /**
     * Where the user signed up; sent as abx:sign_channel.
     */
    public enum CommonSignUpChannel {
        /**
         * The only channel defined, so "Google" is the only value the channel can take.
         */
        Google
    }
}
