package com.draroria.sdk;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.widget.TextView;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * T is the concrete builder type. Every setter returns (T)this, an unchecked cast that holds only
 * when a subclass names itself as T, as RemonCall.Builder and RemonCast.Builder do.
 */
public abstract class RemonClientBuilder<T extends RemonClientBuilder> extends RemonClientData {

  public RemonClientBuilder(RemonType remonType) {
    super(remonType);
  }

  /**
   * 디버그 모드 사용 여부를 설정합니다. <br/>
   *
   * @param debugMode 사용을 원하지 않는다면, false로 선언하세요.
   * @return Builder 서비스에 부여한 설정값을 포함한 Builder 객체입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T debugMode(boolean debugMode) {
    this.config.debugMode = debugMode;
    return (T)this;
  }

  /**
   * 로그파일이 저장될 경로를 설정합니다. <br/>
   *
   * @param filePath 로그파일의 경로입니다.
   * @return 로그파일의 위치가 반영된 builder입니다.
   */
  @SuppressWarnings("unchecked")
  public T logFilePath(String filePath) {
    this.config.logFilePath = filePath;
    return (T)this;
  }

  /**
   * 로그파일의 크기 제한(byte)을 설정합니다. <br/>
   *
   * @param fileLimitByte 로그파일의 제한 byte입니다.
   * @return 로그파일 크기 제한이 반영된 builder입니다.
   */
  @SuppressWarnings("unchecked")
  public T fileSizeLimitBytes(int fileLimitByte) {
    // Stored as an int, so the largest limit is 2147483647 bytes, just under 2 GiB. Nothing here
    // rejects zero or negative values.
    this.config.fileSizeLimitBytes = fileLimitByte;
    return (T)this;
  }

  /**
   * RemoteMonSdk 서비스를 이용을 위한 설정값들을 보유한 Config Object를 반영합니다. <br/>
   *
   * @param config DraroRia 서비스에 필요한 Config 설정값 Object입니다.
   * @return Builder Type에 config의 설정값을 보유한 Builder를 반환합니다.
   */
  @SuppressWarnings("unchecked")
  public T config(Config config) {
    // Replaces the whole Config object, so config setters called earlier are lost and those called
    // later write into the caller's object. After config(null), any later setter that writes to
    // config throws NullPointerException.
    this.config = config;
    return (T)this;
  }

  /**
   * SDK내부의 Log 출력 등급을 설정합니다. <br/>
   *
   * @param logLevel: 출력하고 싶은 등급의 레벨값을 반영합니다.
   * @return Builder 로그레벨이 반영된 Builder Object입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T logLevel(int logLevel) {
    this.config.logLevel = logLevel;
    return (T)this;
  }

  /**
   * 로컬 화면을 출력할 SurfaceViewRenderer를 설정합니다. <br/>
   *
   * @param localView 화면표시를 위한 SurfaceViewRenderer입니다.
   * @return localView가 반영된 RemonClientBuilder입니다.
   */
  @SuppressWarnings("unchecked")
  public T localView(SurfaceViewRenderer localView) {
    this.config.localView = localView;
    return (T)this;
  }

  /**
   * RemoteMonSdk 내부의 Log 정보를 전송할 주소를 설정합니다. <br/>
   *
   * @param logUrl 내부 SDK log이 전달되는 주소값입니다. <br/>
   * @return 로그전송 url이 반영된 Builder입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T logUrl(String logUrl) {
    this.config.logUrl = logUrl;
    return (T)this;
  }

  /**
   * 대화 상대의 화면을 출력할 SurfaceViewRenderer입니다. <br>
   *
   * @param surfaceView 대화의 상대 화면 출력값을 보여줄 SurfaceViewRenderer 값입니다.
   * */
  @SuppressWarnings("unchecked")
  public T remoteView(SurfaceViewRenderer surfaceView) {
    this.config.remoteView = surfaceView;
    return (T)this;
  }

  /**
   * 해당 서비스를 이용하시는 서비스 정보에 대해서 부여받은 ID이며 서비스 명입니다.<br/>
   *
   * @param serviceId 서비스 Id 정보입니다.
   * @return Builder serviceId가 반영된 Builder Object입니다.
   */
  @SuppressWarnings("unchecked")
  public T serviceId(String serviceId) {
    config.serviceId = serviceId;
    return (T)this;
  }

  /**
   * 해당 서비스를 이용하시는 서비스에 대한 보안키값입니다.<br/>
   *
   * @param key 보안인증을 위한 키값입니다.
   * @return serviceToken값이 반영된 Builder를 반환합니다.
   */
  @SuppressWarnings("unchecked")
  public T serviceToken(String key) {
    this.config.serviceToken = key;
    return (T)this;
  }

  /**
   * audio 유형을 설정합니다.<br/>
   *
   * @param type: audio 유형입니다. <br/>
   * @return Builder audioType이 적용된 Builder Object입니다.
   */
  @SuppressWarnings("unchecked")
  public T audioType(AudioType type) {
    this.config.audioType = type;
    return (T)this;
  }

  /**
   * Config Object를 사용시, 이용하려는 Context Object입니다.
   *
   * @param context: Activity시 this.getApplicationContext()를 할당합니다.
   * @return Context가 반영된 Builder입니다.
   */
  @SuppressWarnings("unchecked")
  public T context(Context context) {
    this.config.context = context;
    return (T)this;
  }

  /**
   * 현재 통화 상태를 표시할 수 있는 textview를 등록합니다. <br>
   *
   * @param tv 송신, 수신 정보를 표시할 Textview값입니다.
   * @return tvStatView가 반영된 Builder입니다.
   */
  @SuppressWarnings("unchecked")
  public T tvStatView(TextView tv) {
    // Unlike the config setters, tvStatView and the callback setters below store on the builder
    // itself, and setDefaultValuesTo copies them to the client.
    this.tvStatView = tv;
    return (T)this;
  }

  /**
   * stat을 체크하는 callback정보입니다.
   */
  @SuppressWarnings("unchecked")
  public T onStat(OnStatCallback callback) {
    this.onStat = callback;
    return (T)this;
  }

  /**
   * 채널을 만들고, 데이터를 주고받는 시점에 문제가 발생되거나, 비정상적인 종료 시 발생되는 callback입니다.
   */
  @SuppressWarnings("unchecked")
  public T onError(OnErrorCallback callback) {
    this.onError = callback;
    return (T)this;
  }

  /**
   * 접속 가능한 목록을 호출했을 때 받는 값입니다.
   */
  @SuppressWarnings("unchecked")
  public T onFetch(OnFetchCallback callback) {
    this.onFetch = callback;
    return (T)this;
  }
  
  /**
   * 초기화가 완료 되었음을 알리는 callback입니다.
   */
  @SuppressWarnings("unchecked")
  public T onInit(OnInitCallback callback) {
    this.onInit = callback;
    return (T)this;
  }

  /**
   * 접속이 완료되었을 때 반환되는 callback입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T onComplete(OnCompleteCallback callback) {
    this.onComplete = callback;
    return (T)this;
  }

  /**
   * API-Key 방식으로 서비스를 사용할 경우에 API-Key를 설정합니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T key(String key) {
    this.config.key = key;
    return (T)this;
  }

  /**
   * audio mode 변경 여부를 설정합니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T isChangeAudioMode(boolean isChange) {
    this.config.isChangeAudioMode = isChange;
    return (T)this;
  }

  /**
   * speakerPhone 설정값입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T speakerPhone(String mode) {
    this.config.speakerPhone = mode;
    return (T)this;
  }

  /**
   * 비디오 코덱의 하드웨어 가속 사용 여부를 설정합니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T useHwAcc(boolean hwAcc) {
    // Builder names differ from the Config fields: useHwAcc sets videoCodecHwAcceleration,
    // firstAudioBitrate sets audioStartBitrate, firstVideoBitrate sets videoStartBitrate, restUrl
    // sets restHost, wssUrl sets socketUrl and isVideoCall sets videoCall.
    this.config.videoCodecHwAcceleration = hwAcc;
    return (T)this;
  }

  /**
   *전화 걸때 first audio bitrate 값입니다. <br/>
   *
   *@param audioBitrate first시 audio bitrate 값을 지정해줍니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T firstAudioBitrate(int audioBitrate) {
    this.config.audioStartBitrate = audioBitrate;
    return (T)this;
  }

  /**
   *전화 걸때 first video bitrate 값입니다. <br/>
   *
   *@param videoBitrate first시 video bitrate 값을 지정해줍니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T firstVideoBitrate(int videoBitrate) {
    this.config.videoStartBitrate = videoBitrate;
    return (T)this;
  }

  /**
   * iceServers 설정값을 지정합니다.
   *
   * @param iceServers 사용할 iceServer 값을 입력합니다. <br>
   */
  @SuppressWarnings("unchecked")
  public T iceServers(List<IceServer> iceServers) {
    // The list reference is stored as given, and nothing here copies it or checks it for null or
    // emptiness.
    this.config.iceServers = iceServers;
    return (T)this;
  }

  /**
   * rest 서버 호출주소를 지정합니다.
   *
   * @param restHost
   */
  @SuppressWarnings("unchecked")
  public T restUrl(String restHost) {
    this.config.restHost = restHost;
    return (T)this;
  }

  /**
   * 소켓 서버 주소를 지정합니다.
   *
   * @param socketUrl
   */
  @SuppressWarnings("unchecked")
  public T wssUrl(String socketUrl) {
    this.config.socketUrl = socketUrl;
    return (T)this;
  }

  /**
   * selectiveCandidate 설정값입니다. <br/>
   *
   * @param mode selectiveCandidate 설정값입니다.
   */
  @SuppressWarnings("unchecked")
  public T selectiveCandidate(Config.SelectiveCandidate mode) {
    this.config.selectiveCandidate = mode;
    return (T)this;
  }

  /**
   * 시뮬캐스팅 방식 사용 여부를 설정합니다. <br/>
   *
   * @param flag
   */
  @SuppressWarnings("unchecked")
  public T simulcast(boolean flag) {
    this.config.simulcast = flag;
    return (T)this;
  }

  /**
   * stat을 체크하는 주기입니다. <br/>
   *
   * @param interval 상태 체크 보고 주기입니다.
   */
  @SuppressWarnings("unchecked")
  public T statPeriod(long interval) {
    this.config.statPeriod = interval;
    return (T)this;
  }

  /**
   * Remon stream type 정보를 설정합니다.<br>
   *
   * @param streamType
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public T streamType(int streamType) {
    this.config.streamType = streamType;
    return (T)this;
  }

  /**
   * 화상통화 전송시 송신되는 video width 값입니다.
   *
   * @param  width 전송될 영상의 video width 값을 입력합니다.
   */
  @SuppressWarnings("unchecked")
  public T videoWidth(int width) {
    this.config.videoWidth = width;
    return (T)this;
  }

  /**
   * 화상통화 전송시 송신되는 video height 값입니다.
   *
   * @param height 전송될 영상의 video height 값을 입력합니다.
   */
  @SuppressWarnings("unchecked")
  public T videoHeight(int height) {
    this.config.videoHeight = height;
    return (T)this;
  }

  /**
   *  video 전송시에 fps 값을 지정합니다.<br>
   *
   * @param fps
   */
  @SuppressWarnings("unchecked")
  public T videoFps(int fps) {
    this.config.videoFps = fps;
    return (T)this;
  }

  @SuppressWarnings("unchecked")
  public T videoCodec(String videoCodec) {
    this.config.videoCodec = videoCodec;
    return (T)this;
  }

  /**
   * 내장 카메라를 사용하지 않고 외부 장치로 영상을 받아오는 경우에 설정하는 옵션입니다. <br/>
   * 캡쳐가 가능한 {@link org.webrtc.VideoCapturer}를 상속받아서 커스텀하게 구현한 클래스가 이에 해당합니다. <br/>
   *
   * @param capturer 외부 영상 입력에 사용할 VideoCapturer입니다.
   */
  @SuppressWarnings("unchecked")
  public T externalVideoCapturer(VideoCapturer capturer) {
    this.config.externalVideoCapturer = capturer;
    return (T)this;
  }

  /**
   * 외부 캡쳐 장치 사용 여부를 설정합니다.
   *
   * @param flag
   */
  @SuppressWarnings("unchecked")
  public T useExternalCapturer(Boolean flag) {
    // Takes a Boolean rather than a boolean, so null can be stored. The same holds for
    // isFirstFrontFacing.
    this.config.useExternalCapturer = flag;
    return (T)this;
  }

  /**
   * First 상태에서 facing 방향 설정값입니다.
   * @param flag true - front, false - back
   * @return builder 이 값이 반영된 Factory Builder Object입니다. <br/>
   */
  @SuppressWarnings("unchecked")
  public T isFirstFrontFacing(Boolean flag) {
    this.config.isFirstFrontFacing = flag;
    return (T)this;
  }

  /**
   * 영상통화 여부를 설정합니다. <br/>
   * @param flag
   */
  @SuppressWarnings("unchecked")
  public T isVideoCall(boolean flag) {
    this.config.videoCall = flag;
    return (T)this;
  }

  /**
   * Like the setters above, this writes into config and so needs a non-null config.
   */
  public T saveInputAudioToFile(boolean flag) {
    this.config.saveInputAudioToFile = flag;
    return (T)this;
  }

  public T aecDump(boolean flag) {
    this.config.aecDump = flag;
    return (T)this;
  }

  public T aecDumpFilePath(String flag) {
    this.config.aecDumpFilePath = flag;
    return (T)this;
  }

  /**
   * Builder에 설정된 값들을 client에 반영합니다.
   */
  public void setDefaultValuesTo(@NotNull RemonClient client) {
    // Assigns the builder's Config reference, not a copy. A built client shares it, so later
    // builder setters also change that client's config, and two clients built from one builder
    // share one config.
    client.config = config;
    client.tvStatView = tvStatView;
    client.onInit = onInit;
    client.onComplete = onComplete;
    client.onStat = onStat;
    client.onFetch = onFetch;
    client.onError = onError;
  }

  /**
   * The shown subclasses call setDefaultValuesTo first, then assign their own fields, and call
   * initRemon(null) last.
   */
  public abstract RemonClient build();
}
