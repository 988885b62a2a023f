/*
 * Holds one ICE server entry, made up of its URL list, username and credential, in a form that
 * both Gson and Java serialization can handle. Gson reads and writes urls through the nested
 * adapter, so JSON input may give urls as one string or as an array, while the object always keeps
 * a list.
 */
package com.draroria.sdk.data;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IceServer implements Serializable {

    private static final long serialVersionUID = -7462625021656112005L;

    /**
     * This adapter is set on the field, so it applies only when Gson handles this field and not to
     * other List<String> values.
     */
    @JsonAdapter(IceServerJsonAdapter.class)
    public List<String> urls;
    public String username;
    public String credential;

    public IceServer(List<String> urls, String username, String credential) {
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    public String getCredential() {
        return credential;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints the url list followed by the username and credential in brackets; urls [a],
        // username u and credential c give "[a][u:c]".
        return urls + "[" + username + ":" + credential + "]";
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // Accepts either a single URL string or an array of URLs.
    public static class IceServerJsonAdapter implements JsonSerializer<List<String>>, JsonDeserializer<List<String>> {

        private IceServerJsonAdapter() {
        }

        @Override
        public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<String> urls;
            // An array is handed back to the context with the declared list type. Anything else is
            // read as one string and wrapped, so "a" becomes ["a"].
            if (json.isJsonArray()) {
                urls = context.deserialize(json, typeOfT);
            } else {
                urls = new ArrayList<>();
                String url = context.deserialize(json, String.class);
                urls.add(url);
            }
            return urls;
        }

        @Override
        public JsonElement serialize(List<String> src, Type typeOfSrc, JsonSerializationContext context) {
            // Always writes an array, so a urls value that was read from a single string comes
            // back out as a one-element array.
            return context.serialize(src);
        }
    }
}
