package com.draroria.sdk;

import com.draroria.sdk.stat.Stat;
import org.jetbrains.annotations.NotNull;
import retrofit2.Callback;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 1:1 영상통화 수신자가 채널에 접속하는 클래스. <br/>
 * @see <a href="../../com/draroria/sdk/RemonCall.Builder.html">RemonCall.Builder</a> <br>
 */
public class RemonCall extends RemonClient {
  /**
   * Tag passed to every Logger call in this class.
   */
  private final static String TAG = "RemonCall";

  /**
   * Set by the Builder or by the setters below, and each may stay null. Every dispatch checks for
   * null before calling, so an unset listener is skipped.
   */
  private OnConnectCallback onConnect = null;
  private OnMessageCallback onMessage = null;
  private OnCloseCallback onClose = null;

  public interface OnConnectCallback {
    /**
     * 채널에 접속을 완료한 경우 호출됩니다.
     * @param channelId 접속한 채널의 ID값입니다.
     */
    void onConnect(String channelId);
  }

  public interface OnMessageCallback {
    /**
     * 채널에 상대(수신 or 발신)가 메시지를 전송해온 경우, <br/>
     * 해당 메시지를 전달 받습니다. <br/>
     * @param message 전달받은 메시지입니다.
     */
    void onMessage(String message);
  }

  /**
   * 채널이 종료될 때 반환되는 callback입니다. <br/>
   *
   */
  public interface OnCloseCallback {
    /**
     * 채널이 종료되었음을 사용자에게 알립니다. <br/>
     * @param info 채널이 종료되는 이유에 대해서 반환되는 유형입니다.
     */
    void onClose(CloseType info);
  }

  /**
   * RemonCall 객체를 생성합니다. <br/>
   * 설정값을 함께 정의하려면 {@link RemonCall.Builder}를 사용합니다. <br/>
   */
  public RemonCall() {
    super(RemonType.RemonCall);
  }

  /**
   * 채널 접속을 위해서 RemonCall.Builder 객체를 반환받습니다. <br/>
   *
   * @return RemonCall.Builder 객체 <br/>
   */
  public static RemonCall.Builder builder() {
    return new RemonCall.Builder();
  }

  /**
   * 채널 접속을 위해서 RemonCall.Builder 객체를 반환받습니다. <br/>
   *
   * @return RemonCall.Builder 객체 <br/>
   */
  public static RemonCall.Builder remonBuilder() {
    return new RemonCall.Builder();
  }

  /**
   * 해당 채널로 접속을 시도합니다.
   *
   * @param channelId 1:1 화상통화 채널 ID값입니다.
   */
  public void connect(final String channelId) {
    // Exceptions from connectChannel are only logged, so the caller gets no throw or return value
    // on failure. Before init completes, the connect is handed to onRemonStateInitCallback instead
    // of being run now.
    if (isInitComplete) {
      try {
        connectChannel(channelId);
      } catch (RemonException e) {
        Logger.e(TAG, e.getDescription());
      }
    } else {
      onRemonStateInitCallback(() -> {
        try {
          connectChannel(channelId);
        } catch (RemonException e) {
          Logger.e(TAG, e.getDescription());
        }
      });
    }
  }

  /**
   * 해당 채널로 접속 설정을 정의하고 바로 서비스 접속이 가능하도록 합니다.
   *
   * @param channelId 화상 통화채널 ID값입니다.
   * @param config 접속 설정 Object입니다.
   */
  public void connect(final String channelId, Config config) {
    // initRemon runs before the isInitComplete check, so the branch taken reflects whatever state
    // initRemon leaves.
    initRemon(config);
    if (isInitComplete) {
      try {
        connectChannel(channelId);
      } catch (RemonException e) {
        Logger.e(TAG, e.getDescription());
      }
    } else {
      onRemonStateInitCallback(() -> {
        try {
          connectChannel(channelId);
        } catch (RemonException e) {
          Logger.e(TAG, e.getDescription());
        }
      });
    }
  }

  /**
   * 현재로비에 존재하는 화상통화 채널 목록을 확인합니다.
   */
  public void fetchCalls() {
    getApi().fetchCallList(getConfig().serviceId).enqueue(new Callback<List<Room>>() {
      @Override
      public void onFailure(@NotNull Call<List<Room>> call, @NotNull Throwable throwable) {
        Logger.e(TAG, throwable.getMessage());
      }

      @Override
      public void onResponse(@NotNull Call<List<Room>> call, @NotNull final Response<List<Room>> response) {
        // Only HTTP 200 reaches onFetch. Any other status, including other 2xx codes, is only
        // logged, and transport failures are only logged too, so onFetch may never run.
        if (response.code() == 200) {
          mCallbackHandler.post(()-> {
            if (onFetch != null) {
              onFetch.onFetch(response.body());
            }
          });
        } else {
          Logger.v(TAG, "fetchCallList code: " + response.code());
        }
      }
    });
  }

  public OnCloseCallback getOnClose() {
    return onClose;
  }

  public OnConnectCallback getOnConnect() {
    return onConnect;
  }

  public OnMessageCallback getOnMessage() {
    return onMessage;
  }

  @Override
  public final void onClose(CloseType closeType) {
    Logger.d(TAG, "onClose: closeType=" + closeType.toString());
    if (mCallbackHandler != null) {
      mCallbackHandler.post(() -> {
        // The field is read when the posted task runs, so a listener replaced or cleared before
        // then decides what is called.
        if (this.onClose != null) {
          onClose.onClose(closeType);
        }
      });
    }
  }

  /**
   * 채널에 접속에 완료된 경우에 반환받는 통화정보입니다. <br/>
   *
   * @param callback 채널 Callback 정보입니다.
   */
  public void onConnect(OnConnectCallback callback) {
    onConnect = callback;
  }

  @Override
  public final void onCreateChannel(Channel channel) {
    // The superclass handler runs first, and only the channel ID is then passed to onConnect on
    // the callback handler.
    super.onCreateChannel(channel);
    mCallbackHandler.post(() -> {
      if (onConnect != null) {
        onConnect.onConnect(channel.getId());
      }
    });
  }

  @Override
  public final void onMessage(String message) {
    Logger.d(TAG, "onMessage");
    if (mCallbackHandler != null) {
      mCallbackHandler.post(() -> {
        if (onMessage != null) {
          onMessage.onMessage(message);
        }
      });
    }
  }

  @Override
  public final void onStatReport(Stat tvStatView) {
    super.onStatReport(tvStatView);
  }

  /**
   * 채널이 종료된 경우 실행될 callback을 등록합니다. <br>
   * @param callback 채널에서 종료된 경우를 판단할 수 있는 Callback입니다.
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
   * RemonCall.Builder 객체를 생성합니다.
   */
  public static class Builder extends RemonClientBuilder<Builder> {
    private RemonCall.OnConnectCallback onConnect = null;
    private OnMessageCallback onMessage = null;
    private OnCloseCallback onClose = null;

    public Builder() {
      super(RemonType.RemonCall);
    }

    public Builder onClose(OnCloseCallback callback) {
      this.onClose = callback;
      return this;
    }

    public Builder onConnect(RemonCall.OnConnectCallback callback) {
      this.onConnect = callback;
      return this;
    }

    public Builder onMessage(OnMessageCallback callback) {
      this.onMessage = callback;
      return this;
    }

    @NotNull
    @Override
    public String toString() {
      return "RemonCall.Builder:{" + config.toString() + "}" +
          ", onInit=" + onInit +
          ", onCreate=" + onConnect +
          ", onComplete=" + onComplete +
          ", onClose=" + onClose +
          ", onStat=" + onStat +
          ", onMessage=" + onMessage +
          ", onFetch=" + onFetch +
          ", onError=" + onError +
          ", tvStatView=" + tvStatView + "}";
    }

    @Override
    public RemonCall build() {
      RemonCall remonCall = new RemonCall();
      // Shared settings and base callbacks are copied first. The call-specific callbacks are set
      // next, and initRemon runs last so every field is in place before init begins.
      setDefaultValuesTo(remonCall);
      remonCall.onConnect = onConnect;
      remonCall.onClose = onClose;
      remonCall.onMessage = onMessage;
      remonCall.initRemon(null);
      return remonCall;
    }
  }
}
