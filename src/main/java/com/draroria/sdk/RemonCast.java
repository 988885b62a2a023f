package com.draroria.sdk;

import com.draroria.sdk.stat.Stat;
import android.widget.ProgressBar;
import org.jetbrains.annotations.NotNull;
import retrofit2.Callback;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 1:N 화상통화 정보 등 데이터통신을 위한 채널을 생성하는 클래스입니다. <br/>
 * {@link RemonCast.Builder} 객체를 생성하여 채널설정값 등을 반영한 뒤 채널을 구성합니다. <br/>
 *
 * @see <a href="../../com/draroria/sdk/RemonCast.Builder.html">RemonCast.Builder</a> <br>
 *
 */
public class RemonCast extends RemonClient {
  private final static String TAG = "RemonCast";

  private OnCreateCallback onCreate;
  private OnJoinCallback onJoin;
  private OnMessageCallback onMessage;
  private OnCloseCallback onClose;
  /**
   * Holds the channel ID cut at the first ':'. It starts empty, but Builder.build overwrites it
   * with the builder's chid, which is null unless chid(...) was called. The chid parameter of
   * create(channelId, chid) shadows this field and never changes it.
   */
  private String chid = "";
  private HashMap<String, Object> meta;
  private ProgressBar progressbar;

  public interface OnCreateCallback {
    void onCreate(String channelId);
  }

  public interface OnJoinCallback {
    /**
     * 채널에 수신자가 접속을 완료된 경우 호출됩니다.
     */
    void onJoin();
  }

  public interface OnMessageCallback {
    /**
     * 채널에 메시지가 수신된 경우 불리는 callback입니다.
     *
     * @param message 전달된 메시지입니다.
     */
    void onMessage(String name, String message);
  }

  public interface OnCloseCallback {
    /**
     * 채널에서 접속이 끊기는 경우 실행됩니다.
     */
    void onClose();
  }

  /**
   * RemonCast 객체를 생성합니다. <br/>
   * 설정값을 함께 정의하려면 {@link Builder}를 사용합니다. <br/>
   */
  public RemonCast() {
    super(RemonType.RemonCast);
  }

  /**
   * The flag is ignored, so this behaves like the no-arg constructor.
   */
  @Deprecated
  public RemonCast(boolean flag) {
    super(RemonType.RemonCast);
  }

  /**
   * 채널 접속을 위해서 Builder 객체를 반환받습니다. <br/>
   *
   * @return RemonCast.Builder 객체 <br/>
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * 채널 접속을 위해서 Builder 객체를 반환받습니다. <br/>
   *
   * @return RemonCast.Builder 객체 <br/>
   */
  public static Builder remonBuilder() {
    return new Builder();
  }

  /**
   * 1:N 화상통화(broadcast) 채널을 생성합니다. <br/>
   *
   * @param channelId 생성하려는 채널 ID값입니다. <br/>
   */
  public void create(String channelId) {
    // Passes an empty chid on to createCast.
    create(channelId, "");
  }

  /**
   * 현재로비에 존재하는 화상통화 채널 목록을 확인합니다.
   */
  public void fetchCasts() {
    getApi().fetchCastList(getConfig().serviceId).enqueue(new Callback<List<Room>>() {
      @Override
      public void onFailure(@NotNull Call<List<Room>> call, @NotNull Throwable throwable) {
        Logger.e(TAG, throwable.getMessage());
      }

      @Override
      public void onResponse(@NotNull Call<List<Room>> call, @NotNull final Response<List<Room>> response) {
        if (response.code() == 200) {
          mCallbackHandler.post(()-> {
            if (onFetch != null) {
              onFetch.onFetch(response.body());
            }
          });
        } else {
          Logger.v(TAG, "fetchCastList code: " + response.code());
        }
      }
    });
  }

  /**
   * 현재 입장하려는 (혹은 라이브 중인) 채널의 ID를 반환합니다.
   *
   * @return 채널 ID입니다.
   */
  @Override
  public String getId() {
    // Returns the trimmed ID stored by onCreateChannel, or the initial or builder value before
    // that runs.
    return this.chid;
  }

  public OnCloseCallback getOnClose() { return onClose; }

  public OnCreateCallback getOnCreate() { return onCreate; }

  public OnJoinCallback getOnJoin() { return onJoin; }

  public OnMessageCallback getOnMessage() { return onMessage; }

  /**
   * 채널로 접속을 시도합니다.
   *
   * @param channelId 화상통화 채널의 channel Id입니다.
   */
  public void join(String channelId) {
    // config must be non-null here. Marking this instance as a viewer makes onCreateChannel later
    // fire onJoin rather than onCreate.
    config.isCaster = false;
    config.isViewer = true;
    if (isInitComplete) {
      try {
        joinCast(channelId);
      } catch (RemonException e) {
        Logger.e(TAG, e.getDescription());
      }
    } else {
      onRemonStateInitCallback(() -> {
        try {
          joinCast(channelId);
        } catch (RemonException e) {
          Logger.e(TAG, e.getDescription());
        }
      });
    }
  }

  @Override
  public final void onClose(CloseType closeType) {
    if (mCallbackHandler != null) {
      // The listener is cleared after its first call, so it fires at most once per registration
      // and must be registered again to hear a later close. The CloseType is not passed on.
      mCallbackHandler.post(() -> {
        if (this.onClose != null) {
          onClose.onClose();
          onClose = null;
        }
      });
    }
  }

  public void onCreate(OnCreateCallback callback) {
    onCreate = callback;
  }

  @Override
  public final void onCreateChannel(Channel channel) {
    // Keeps the part before the first ':', e.g. "live:42" becomes "live", and an ID without ':' is
    // kept whole. onCreate still receives the untrimmed ID.
    if (channel.getId().contains(":")) {
      chid = channel.getId().substring(0, channel.getId().indexOf(":"));
    } else {
      chid = channel.getId();
    }

    mCallbackHandler.post(()-> {
      // config.isCaster is read when the task runs, so a create or join call made in between
      // changes which callback fires.
      if (config.isCaster) {
        if (onCreate != null) {
          onCreate.onCreate(channel.getId());
        }
      } else {
        if (onJoin != null) {
          onJoin.onJoin();
        }
      }
    });
  }

  public void onJoin(OnJoinCallback callback) {
    onJoin = callback;
  }

  @Override
  public final void onMessage(String dataChId, String msg) {
    if (mCallbackHandler != null) {
      mCallbackHandler.post(() -> {
        if (onMessage != null) {
          onMessage.onMessage(dataChId, msg);
        }
      });
    }
  }

  @Override
  public final void onStatReport(Stat tvStatView) { super.onStatReport(tvStatView); }

  /**
   * 채널에서 접속이 끊기는 경우 실행될 callback을 등록합니다.
   * @param callback 채널 종료에 관한 callback입니다. <br/>
   */
  public void onClose(OnCloseCallback callback) {
    onClose = callback;
  }

  /**
   * 메시지를 전달받는 경우에 실행되는 메소드입니다.
   * @param callback 메시지 전송에 관한 callback입니다. <br/>
   */
  public void onMessage(OnMessageCallback callback) {
    onMessage = callback;
  }

  /**
   * 전달된 Config 설정값을 반영해서 화상통화 채널을 생성합니다.
   *
   * @param channelId: 생성하려는 RemonCast 채널 ID값입니다. <br/>
   * @param config: Broadcast 채널의 대한 설정값을 가지고있는 객체입니다.
   */
  public void create(String channelId, Config config) {
    // The flags are set on the passed config before initRemon, and create(channelId, "") then sets
    // them again on this.config.
    config.isCaster = true;
    config.isViewer = false;
    initRemon(config);
    create(channelId, "");
  }

  /**
   * 채널을 생성합니다.
   *
   * @param channelId 생성하려는 채널의 ID값입니다.
   */
  public void create(String channelId, String chid) {
    config.isCaster = true;
    config.isViewer = false;
    if (isInitComplete) {
      try {
        createCast(channelId, chid);
      } catch (RemonException e) {
        Logger.e(TAG, e.getDescription());
      }
    } else {
      onRemonStateInitCallback(() -> {
        try {
          createCast(channelId, chid);
        } catch (RemonException e) {
          Logger.e(TAG, e.getDescription());
        }
      });
    }
  }

  public void join(String channelId, Config config) {
    // The flags are set on the passed config before initRemon, and join(channelId) then sets them
    // again on this.config.
    config.isCaster = false;
    config.isViewer = true;
    initRemon(config);
    join(channelId);
  }

  /**
   * RemonCast.Builder 객체를 생성합니다.
   */
  public static class Builder extends RemonClientBuilder<RemonCast.Builder> {
    private String chid;
    private HashMap<String, Object> meta = null;
    private OnCreateCallback onCreate;
    private OnJoinCallback onJoin;
    private OnMessageCallback onMessage;
    private OnCloseCallback onClose;

    public Builder() {
      super(RemonType.RemonCast);
    }

    public RemonCast.Builder chid(String channelId) {
      chid = channelId;
      return this;
    }

    public RemonCast.Builder meta(HashMap<String, Object> meta) {
      this.meta = meta;
      return this;
    }

    public RemonCast.Builder onClose(OnCloseCallback callback) {
      onClose = callback;
      return this;
    }

    public RemonCast.Builder onCreate(OnCreateCallback callback) {
      onCreate = callback;
      return this;
    }

    public RemonCast.Builder onJoin(OnJoinCallback callback) {
      onJoin = callback;
      return this;
    }

    public RemonCast.Builder onMessage(OnMessageCallback callback) {
      onMessage = callback;
      return this;
    }

    @NotNull
    @Override
    public String toString() {
      return "RemonCast.Builder:{" + config.toString() + "}" +
          ", chid=" + chid +
          ", meta=" + meta +
          ", onInit=" + onInit +
          ", onCreate=" + onCreate +
          ", onJoin=" + onJoin +
          ", onComplete=" + onComplete +
          ", onClose=" + onClose +
          ", onStat=" + onStat +
          ", onMessage=" + onMessage +
          ", onFetch=" + onFetch +
          ", onError=" + onError +
          ", tvStatView=" + tvStatView + "}";
    }

    @Override
    public RemonCast build() {
      RemonCast remonBroadcast = new RemonCast();
      setDefaultValuesTo(remonBroadcast);
      remonBroadcast.meta = meta;
      remonBroadcast.onCreate = onCreate;
      remonBroadcast.onJoin = onJoin;
      remonBroadcast.onClose = onClose;
      remonBroadcast.onMessage = onMessage;
      remonBroadcast.chid = chid;
      // initRemon is called only after chid, meta and all callbacks are assigned.
      remonBroadcast.initRemon(null);
      return remonBroadcast;
    }
  }
}
