package com.draroria.sdk.network;

import com.draroria.sdk.data.InitMessage;
import com.draroria.sdk.data.Room;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The REST side of the media server, relative to Config.restHost.
 */
public interface RestApi {
    /** Registers the client: answers its token, the ICE servers and the signalling URL. */
    @POST("init")
    Call<InitMessage> requestInit(@Body InitMessage initMessage);

    /** The service's casts. */
    @GET("cast")
    Call<List<Room>> fetchCastList(@Query("serviceId") String serviceId);

    /** The service's 1:1 call channels. */
    @GET("call")
    Call<List<Room>> fetchCallList(@Query("serviceId") String serviceId);

    /** The participants' channels of a conference room. */
    @GET("room")
    Call<List<Room>> getRoomList(@Query("serviceId") String serviceId, @Query("name") String roomName);
}
