/*
 * Gathers the payload sent at start-up: credentials, ICE servers, device environment, an optional
 * token and a channel id. The two-argument constructor sets only credential and iceServers. The
 * RemonClient constructor fills everything from the client and its Config, leaving iceServers
 * empty and sigurl unset for the setters to fill.
 */
package com.draroria.sdk.data;

import com.draroria.sdk.Env;

import com.draroria.sdk.Config;
import com.draroria.sdk.RemonClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitMessage implements Serializable {

    /**
     * When built from a client, holds the keys key, serviceId and token.
     */
    private Map<String, String> credential;
    private List<IceServer> iceServers;
    private Map<String, String> env;
    private String token;
    private String sigurl;
    private String channelId;

    public InitMessage(Map<String, String> credential, List<IceServer> iceServers) {
        this.credential = credential;
        this.iceServers = iceServers;
    }

    public Map<String, String> getCredential() {
        return credential;
    }

    public Map<String, String> getEnv() {
        return env;
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public String getSigurl() {
        return sigurl;
    }

    public String getToken() {
        return token;
    }

    public void setCredential(Map<String, String> credential) {
        this.credential = credential;
    }

    public void setEnv(Map<String, String> env) {
        this.env = env;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public void setSigurl(String sigurl) {
        this.sigurl = sigurl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "InitMessage{" +
                "credential=" + credential +
                ", iceServers=" + iceServers +
                ", env=" + env +
                ", token='" + token + '\'' +
                ", sigurl='" + sigurl + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }

    /**
     * Reads the client's Config for the credentials and the channel id. The credential map's token
     * entry holds the service token, which is separate from the token field set below.
     */
    public InitMessage(RemonClient client) {
        Config config = client.getConfig();

        credential = new HashMap<>();
        credential.put("key", config.getKey());
        credential.put("serviceId", config.getServiceId());
        credential.put("token", config.getServiceToken());

        iceServers = new ArrayList<>();

        env = new HashMap<>();
        env.put("device", client.getDevice());
        env.put("os", client.getOs());
        env.put("carrier", client.getCarrier());
        // String concatenation turns whatever getOsVersion returns into its text form.
        env.put("osVersion", "" + client.getOsVersion());
        env.put("networkType", client.getNetworkTypeForInit());
        env.put("location", client.getLocation());
        env.put("country", Env.getCountry(client.getContext()));
        // The same literal is the default sdkVersion of KafkaLog.
        env.put("sdkVersion", "2.8.2-beta.2");

        // channelId has no getter or setter in this class; it is carried only through
        // serialization and toString.
        channelId = config.getChannelId();

        // token stays null whenever Config.getToken returns null.
        if (client.getConfig().getToken() != null) {
            this.token = client.getConfig().getToken();
        }
    }
}
