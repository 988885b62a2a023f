package io.selvedex.sdk.configuration;

import abx.payload.SessionEvent;
import abx.payload.UserPropertyBatch;
import abx.payload.UserPropertyModel;
import abx.state.AppState;
import abx.state.RemoteConfig;
import abx.tracking.BooleanObservers;
import abx.tracking.MainThreadObservers;
import abx.tracking.SessionState;
import abx.tracking.StringObservers;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import abx.endpoint.EndpointPaths;
import abx.util3.DeeplinkUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.EventUploadPolicy;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.registry.RepositoryImpl;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry point over one shared EventDispatcher. Every method except the constructor and the
 * observer, deprecated, interval and dev-mode helpers dereferences controller, so startController
 * must run before any of them.
 */
public class CoreWrapper {
  private static EventDispatcher controller;

  /**
   * No instances; everything is static.
   */
  private CoreWrapper() {
  }

  /**
   * 콜백 등록을 한다.
   */
  public static void addObserverToOsPushEnableObservable(IObserver<Boolean> o) {
    // Adds to a shared observer list; the same observer added twice is stored twice only if the
    // list allows it.
    BooleanObservers.InstanceHolder.getInstance().observers.add(o);
  }

  /**
   * 콜백 등록을 한다.
   */
  public static void addObserverToDeferredDeeplinkPostingObservable(IObserver<String> o) {
    MainThreadObservers.InstanceHolder.getInstance().observers.add(o);
  }

  /**
   * 콜백 등록을 한다.
   */
  public static void addObserverToDeeplinkPostingObservable(IObserver<String> o) {
    StringObservers.InstanceHolder.getInstance().observers.add(o);
  }

  /**
   * 인자로 넘어온 Key-Value 값으로 사용자의 속성을 구성한다.
   * 키 개수가 최대치에 이르면 나머지는 버린다.
   *
   * @param object 인자로 넘어온 Key-Value 값
   */

  private static UserPropertyBatch buildUserProperties(JSONObject object) {
    UserPropertyBatch batch = new UserPropertyBatch();

    UserPropertyModel lastProperties = getCurrentUserPropertyModel();
    // Values are truncated before type-prefixing, so the prefix is not cut off.
    object = CommonUtils.truncate(object);
    object = CommonUtils.parseValueWithDataType(object, CommonUtils.FIX_TYPE.PREFIX);

    Iterator<String> iterator = object.keys();
    // The count starts from the keys already stored. Only a new key is added to it, so a stored
    // key can always be overwritten. With a limit of 10 and 8 stored keys, only the first 2 new
    // incoming keys are kept and the other new ones are dropped.
    int keySize = lastProperties.properties.size();

    while (iterator.hasNext()) {
      String key = iterator.next();
      try {
        if (keySize < RemoteConfig.propertyMaxSize || lastProperties.properties.containsKey(key)) {
          batch.add(key, object.get(key));
          if (!lastProperties.properties.containsKey(key)) keySize++;
        } else {
          AbxLog.d("UserProperties reaches MAX_PROPERTY_KEYS: " + RemoteConfig.propertyMaxSize, true);
          continue;
        }
      } catch (JSONException e) {
        AbxLog.e("updateLocalUserProperties Error: " + e.toString(), true);
      }
    }

    return batch;
  }

  /**
   * 인자로 넘어온 Key-Value 값으로 CI 속성을 구성한다.
   * 키 개수가 최대치에 이르면 나머지는 버린다.
   *
   * @param object 인자로 넘어온 Key-Value 값
   */

  private static UserPropertyBatch buildCiProperties(JSONObject object) {
    UserPropertyBatch batch = new UserPropertyBatch();

    UserPropertyModel lastProperties = getCurrentUserPropertyModel();
    object = CommonUtils.truncate(object);
    object = CommonUtils.parseValueWithDataType(object, CommonUtils.FIX_TYPE.PREFIX);

    Iterator<String> iterator = object.keys();
    int keySize = lastProperties.properties.size();

    while (iterator.hasNext()) {
      String key = iterator.next();
      try {
        if (keySize < RemoteConfig.propertyMaxSize || lastProperties.properties.containsKey("abxwalterci_" + key)) {
          // Every CI key gets the "abxwalterci_" prefix but counts against the same key limit as
          // plain user properties.
          batch.add("abxwalterci_" + key, object.get(key));
          if (!lastProperties.properties.containsKey("abxwalterci_" + key)) keySize++;
        } else {
          AbxLog.d("UserProperties reaches MAX_PROPERTY_KEYS: " + RemoteConfig.propertyMaxSize, true);
          continue;
        }
      } catch (JSONException e) {
        AbxLog.e("updateLocalUserProperties Error: " + e.toString(), true);
      }
    }
    return batch;
  }

  /**
   * 푸시 수신 완료 여부를 알려준다. 처음 받은 아이디는 저장한다.
   *
   * @param id 메시지 아이디
   * @return {@code true}는 중복,  {@code false}는 미중복
   */
  public static boolean checkDuplicatedNotification(int id) {
    JSONArray notiIDs = new JSONArray();
    String notiIDTxt = controller.storage.getString(StorageKey.STRING_ABX_NOTIFICATION_ID, null);

    if (!CommonUtils.isNullOrEmpty(notiIDTxt)) {
      try {
        notiIDs = new JSONArray(notiIDTxt);
        for (int i = 0; i < notiIDs.length(); i++) {
          int temp = notiIDs.getInt(i);
          // Id 0 is never reported as a duplicate; it is appended and stored like a new id.
          if (temp != 0 && temp == id) {
            return true;
          }
        }

      } catch (JSONException e) {
        AbxLog.d("Invalid json array", true);
        e.printStackTrace();
        return false;
      }
    }

    // Only ids not seen before reach this point. Each one is appended and the whole list is saved
    // back.
    notiIDs.put(id);
    controller.putRegistryData(new StorageEntry(StorageKey.STRING_ABX_NOTIFICATION_ID,
        notiIDs.toString(),
        5,
        "com.igaworks.v2.core.push.PushController",
        true));
    return false;
  }

  /**
   * 사용자 속성을 모두 삭제한다.
   */
  public static void clearUserProperties() {
    UserPropertyModel lastProperties = getCurrentUserPropertyModel();

    UserPropertyBatch batch = new UserPropertyBatch();
    for (Map.Entry<String, Object> entry : lastProperties.properties.entrySet()) {
      String key = entry.getKey();
      // A CLEAR item for every currently stored key. With no stored properties, an empty batch is
      // still saved.
      UserPropertyBatch.Item item = new UserPropertyBatch.Item(UserPropertyBatch.Action.CLEAR, key, null);
      batch.items.offer(item);
    }

    controller.saveUserPropertyWithoutEvent(batch);
  }

  /**
   * 딥링크를 전송한다.
   *
   * @param activity 딥링크를 포함한 {@code activity}
   */
  public static void deeplink(Activity activity) {
    // Dispatched only once a last first-open id has been stored.
    if (!CoreWrapper.isFirstOpenTriggered()) {
      controller.dispatch(EventDispatcher.Command.DEEPLINK, activity);
    }
  }

  /**
   * 이벤트 전송
   *
   * @param name 이벤트명
   */
  public static void event(String name) {
    // Sent with no parameters.
    SessionEvent event = new SessionEvent("custom", name, null, 0, 0);
    controller.logEvent(event);
  }

  public static boolean isGdprForgetMe() {
    return AppState.InstanceHolder.getInstance().sessionStarted.get();
  }

  public static boolean isSelvedexPause() {
    return AppState.InstanceHolder.getInstance().selvedexPause.get();
  }

  /**
   * 컨트롤러와 그 구성 요소를 준비한다.
   *
   * @param context 응용 프로그램의 컨텍스트
   */
  public static void startController(Context context) {
    // Order matters: components must be initialized before the repository and delegate are built
    // from them. The delegate is given to both dispatcher and components so they share one
    // instance.
    EventDispatcher dispatcher = EventDispatcher.getInstance();
    controller = dispatcher;
    dispatcher.components = new ComponentProvider();
    dispatcher.components.initialize(context);
    RepositoryImpl repository = new RepositoryImpl(dispatcher.components);
    dispatcher.repository = repository;
    ControllerDelegate delegate = new ControllerDelegate(dispatcher, repository);
    dispatcher.delegate = delegate;
    dispatcher.components.setDelegate(delegate);
    dispatcher.logger = dispatcher.components.getLogger();
    // A single-thread executor runs submitted work one task at a time, in submission order.
    dispatcher.executor = Executors.newSingleThreadExecutor();
    dispatcher.eventQueue = new ConcurrentLinkedQueue<>();
    dispatcher.userPropertyQueue = new ConcurrentLinkedQueue<>();
    dispatcher.registryQueue = new ConcurrentLinkedQueue<>();
    dispatcher.commandQueue = new ConcurrentLinkedQueue<>();
    try {
      dispatcher.storage = dispatcher.components.getDataRegistry();
    } catch (ComponentRegistry.ComponentException e) {
      dispatcher.logger.error(e.toString());
    }
    // A snapshot taken once at start. isFirstOpenTriggered re-reads storage on every call.
    dispatcher.firstOpenTriggered = dispatcher.storage.getString(StorageKey.STRING_LAST_FIRSTOPEN_ID, null) == null;
  }

  /**
   * 동작중인 Executor를 중단한다.
   */
  public static void stopController() {
    // shutdown lets already submitted tasks finish but accepts no new ones.
    controller.executor.shutdown();
  }

  /**
   * 초기화 명령을 전달한다.
   *
   * @param context   응용 프로그램의 컨텍스트
   * @param appkey    AppKey 값
   * @param secretkey SecretKey 값
   */
  public static void initialize(Context context, String appkey, String secretkey) {
    controller.dispatch(EventDispatcher.Command.INITIALIZE, context, appkey, secretkey);
  }

  /**
   * 앱이 포그라운드 상태인지 돌려준다.
   *
   * @return 포그라운드 여부
   */
  public static boolean inForeground() {
    // Reads the flag that onResume sets to true and onPause sets to false.
    return AppState.InstanceHolder.getInstance().eventSendingEnabled.get();
  }

  /**
   * Notification Channel 설정을 저장한다.
   *
   * @param name        Notification Channel에 지정할 이름
   * @param description Notification Channel 설명
   * @param lights      Notification Channel에 전등 사용 여부
   * @param vibration   Notification Channel에 진동 사용 여부
   */
  public static void setNotificationChannel(String name, String description, boolean lights, boolean vibration) {
    controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_NOTIFICATION_CHANNEL_NAME,
        name,
        5,
        "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
        true));
    controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_NOTIFICATION_CHANNEL_DESCRIPTION,
        description,
        5,
        "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
        true));
    // Booleans are stored as 1 or 0 longs, the form the channel getters read back.
    long isLights = lights ? 1 : 0;
    controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_NOTIFICATION_CHANNEL_LIGHT,
        isLights,
        5,
        "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
        true));
    long isVibration = vibration ? 1 : 0;
    controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_NOTIFICATION_CHANNEL_VIBRATE,
        isVibration,
        5,
        "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
        true));
  }

  /**
   * Notification Channel Option들을 지정한다.
   *
   * @param importance Notification Channel Importance 값
   * @param visibility Notification Channel Visibility 값
   */
  public static void setNotificationChannelOption(int importance, int visibility) {
    try {
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_IMPORTANCE,
          (long) importance,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_VISIBILITY,
          (long) visibility,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
    } catch (Exception e) {
      AbxLog.d("ERROR :: can't set push properties", true);
    }
  }

  /**
   * 푸시의 우선순위와 가시성을 설정한다.
   *
   * @param priority {@code NotificationCompat.PRIORITY_DEFAULT}, {@code PRIORITY_LOW}, {@code PRIORITY_MAX}, {@code PRIORITY_MIN}, {@code PRIORITY_HIGH}
   * @param visibility {@code NotificationCompat.VISIBILITY_PRIVATE}, {@code VISIBILITY_PUBLIC}, {@code VISIBILITY_SECRET}
   */
  public static void setNotificationOption(int priority, int visibility) {
    try {
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_PRIORITY,
          (long) priority,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      // Uses the same storage key as setNotificationChannelOption, so whichever of the two runs
      // last sets the visibility getVisibility returns.
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_VISIBILITY,
          (long) visibility,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
    } catch (Exception e) {
      AbxLog.d("ERROR :: can't set push properties", true);
    }
  }
  
  /**
   * 푸시 아이콘 스타일을 저장한다.
   *
   * @param smallIcon 작은 아이콘
   * @param largeIcon 큰 아이콘
   * @param argb      색상 값, -1이면 저장하지 않는다
   */
  public static void setPushIconStyle(String smallIcon, String largeIcon, int argb) {
    try {
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_SMALL_ICON_NAME,
          smallIcon,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_LARGE_ICON_NAME,
          largeIcon,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      
      // -1 means "leave unchanged", and getARGB also returns -1 when nothing is stored. Opaque
      // white, 0xFFFFFFFF, is -1 as an int, so it is never stored.
      if (argb != -1) {
        controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_ARGB,
            (long) argb,
            5,
            "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
            true));
      }
    } catch (Exception e) {
      AbxLog.d("ERROR :: can't set push properties", true);
    }
  }

  /**
   * Notification Channel Option을 반환한다.
   *
   * @return Notification Channel Option
   */
  public static int getImportance() {
    // Gives 0 when nothing is stored. The stored long is narrowed back to int.
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_IMPORTANCE, 0);
  }

  /**
   * Notification Channel Option을 반환한다.
   *
   * @return Notification Channel Option
   */
  public static int getVisibility() {
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_VISIBILITY, 0);
  }

  /**
   * Notification Option을 반환한다.
   *
   * @return Notification Option
   */

  public static int getPriority() {
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_PRIORITY, 0);
  }

  /**
   * 작은 아이콘 이름을 반환한다.
   *
   * @return 작은 아이콘 이름
   */

  public static String getSmallIconName() {
    String smallIconName = controller.storage.getString(StorageKey.STRING_PUSH_DB_SMALL_ICON_NAME, null);
    if (smallIconName != null) {
      return smallIconName;
    } else {
      AbxLog.d("ERROR :: can't get small_icon_value", true);
      return "";
    }
  }

  /**
   * 큰 아이콘 값을 반환한다.
   *
   * @return 큰 아이콘 값
   */

  public static String getLargeiconName() {
    String largeIcon = controller.storage.getString(StorageKey.STRING_PUSH_DB_LARGE_ICON_NAME, null);
    if (largeIcon != null) {
      return largeIcon;
    } else {
      AbxLog.d("ERROR :: can't get large_icon_value", true);
      return null;
    }
  }

  /**
   * argb 값을 반환한다.
   *
   * @return argb 값
   */

  public static int getARGB() {
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_ARGB, -1);
  }

  /**
   * 팝업 중지 플래그를 저장한다.
   *
   * @param stopPopUpFlag 팝업 중지 여부
   */
  public static void setStopPopUpFlag(boolean stopPopUpFlag) {
    if (stopPopUpFlag) {
      // Stored as 1 or 0. getStopPopUpFlag treats any value but 1 as false.
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_POP_UP_STOP_FLAG,
          1L,
          5,
          "com.igaworks.v2.core.push.popup.AbxPopUpCommonDAO",
          true));
    } else {
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_POP_UP_STOP_FLAG,
          0L,
          5,
          "com.igaworks.v2.core.push.popup.AbxPopUpCommonDAO",
          true));
    }
  }

  /**
   * 팝업 중지 플래그를 돌려준다.
   *
   * @return 팝업 중지 여부
   */
  public static boolean getStopPopUpFlag() {
    long isStopFlag = controller.storage.getLong(StorageKey.LONG_POP_UP_STOP_FLAG, -1);

    // Only a stored 1 counts as set. An unset flag reads as -1 and gives false.
    return isStopFlag == 1 ? true : false;
  }

  /**
   * @param context 응용 프로그램의 컨텍스트
   */
  public static void setDevState(Context context) {
    EndpointPaths.setDevMode(DeeplinkUtils.isDevMode(context));
  }

  /**
   * @param latitude  위도
   * @param longitude 경도
   */
  public static void setLocation(double latitude, double longitude) {
    controller.putRegistryData(
        new StorageEntry(StorageKey.STRING_LOCATION_LWID,
            UUID.randomUUID().toString(),
            5,
            "com.igaworks.v2.core.SelveDexRm",
            true));
    controller.putRegistryData(
        new StorageEntry(StorageKey.DOUBLE_LOCATION_LAT,
            latitude,
            5,
            "com.igaworks.v2.core.SelveDexRm",
            true));
    controller.putRegistryData(
        new StorageEntry(StorageKey.DOUBLE_LOCATION_LNG,
            longitude,
            5,
            "com.igaworks.v2.core.SelveDexRm",
            true));
  }

  /**
   * {@link Runnable#run()}을 순서대로 백그라운드에서 실행한다.
   *
   * @param runnable 순서대로 실행할 Runnable
   */
  public static void runInBackGroundInOrder(final Runnable runnable) {
    // Ordering depends on the dispatcher's handling of this command, not on this call.
    controller.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, runnable);
  }

  /**
   * {@link Runnable#run()}을 백그라운드에서 실행한다.
   *
   * @param runnable 순서를 따르지 않고 실행할 Runnable
   */
  public static void runInBackGroundWithoutOrder(Runnable runnable) {
    controller.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_WITHOUT_ORDER, runnable);
  }

  /**
   * 위치 수집 허용 여부를 저장한다.
   *
   * @param isUsed 위치 수집 허용 여부
   */
  public static void setEnableLocationListening(Boolean isUsed) {
    controller.putRegistryData(
        new StorageEntry(StorageKey.BOOLEAN_LOCATION_PERMISSION_GRANTED,
            isUsed,
            5,
            "com.igaworks.v2.core.SelveDexRm",
            true));
  }

  /**
   * 이벤트를 전송한다.
   *
   * @param name 이벤트 명
   * @param data 이벤트에 삽입할 데이터
   */
  public static void event(String name, JSONObject data) {
    // The JSONObject is converted to a map before the event is built.
    SessionEvent event = new SessionEvent("custom", name, CommonUtils.getMapFromJSONObject(data), 0, 0);
    controller.logEvent(event);
  }

  /**
   * 이벤트를 전송한다.
   *
   * @param eventName 이벤트명
   * @param args      파라미터
   */
  public static void postAbxEvent(String eventName, JSONObject args) {
    SessionEvent event = new SessionEvent("abx", eventName, CommonUtils.getMapFromJSONObject(args), 0, 0);
    controller.logEvent(event);
  }

  /**
   * 이벤트를 전송한다.
   *
   * @param eventName 이벤트의 이름
   */
  public static void postAbxEvent(String eventName) {
    SessionEvent event = new SessionEvent("abx", eventName, null, 0, 0);
    controller.logEvent(event);
  }

  /**
   * 같은 이름의 이벤트를 페이지 번호를 붙여 여러 번 전송한다.
   *
   * @param eventName 이벤트명
   * @param rentInfo  페이지별 이벤트 파라미터 목록
   */
  public static void postSameAbxEvent(String eventName, List<JSONObject> rentInfo) {

    // All pages share one request id, previous id and collected time, so they form a single group.
    String requestId = CommonUtils.randomUUIDWithCurrentTime();
    String prevId = controller.storage.getString(StorageKey.STRING_PREV_ID, null);
    String collectedTime = CommonUtils.getCurrentUTCInDBFormat();
    // Pages are numbered from 1. An empty list sends nothing.
    int index = 1;

    for (JSONObject object : rentInfo) {
      try {
        JSONObject pageObject = new JSONObject();
        pageObject.put("abx:page", index);
        pageObject = CommonUtils.parseValueWithDataType(pageObject, CommonUtils.FIX_TYPE.PREFIX);
        // The page value is type-prefixed like other values and written back as a string. This
        // changes the caller's JSONObject.
        object.put("abx:page", pageObject.getString("abx:page"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      SessionEvent event = new SessionEvent(requestId,
          prevId,
          "abx",
          eventName,
          CommonUtils.getMapFromJSONObject(object),
          collectedTime);
      controller.logEvent(event);
      index++;
    }
  }

  /**
   * 푸시 오픈 이벤트를 전송하거나, 아직 전송할 수 없으면 파라미터를 보관한다.
   *
   * @param data 이벤트 파라미터
   */
  public static void pushEventTracking(JSONObject data) {
    // Before migration the event is not sent. Only the latest parameters are kept, and earlier
    // ones are overwritten.
    if (AppState.InstanceHolder.getInstance().migrated.get()) {
      // Values are type-prefixed here, while the held-back parameters below are stored raw.
      SessionEvent event = new SessionEvent("abx", "open_push", CommonUtils.getMapFromJSONObject(CommonUtils.parseValueWithDataType(data, CommonUtils.FIX_TYPE.PREFIX)), 0, 0);
      controller.logEvent(event);
    } else {
      SessionState.InstanceHolder.getInstance().initialized.getAndSet(true);
      SessionState.InstanceHolder.getInstance().params = CommonUtils.getMapFromJSONObject(data);
    }
  }

  /**
   * CI 속성을 저장한다.
   *
   * @param ci key-value CI 속성 JSONObject
   */
  public static void saveCi(JSONObject ci) {
    controller.saveUserProperty(buildCiProperties(ci));
  }

  /**
   * 더 이상 사용되지 않는다.
   *
   * @param appScanEnable 사용하지 않는 값
   */
  public static void setAppScanEnable(boolean appScanEnable) {
    AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
  }

  /**
   * 이벤트 전송 간격을 개수 기준으로 설정한다.
   *
   * @param interval 이벤트 개수 간격
   */
  public static void setCountInterval(int interval) {
    EventUploadPolicy eventUploadPolicy = EventUploadPolicy.getInstance();
    eventUploadPolicy.countInterval = interval;
    // Switching the type here means the most recent of setCountInterval and setTimeInterval
    // decides which interval applies.
    eventUploadPolicy.intervalType = EventUploadPolicy.IntervalType.COUNT;

    AbxLog.v("set EventUploadCountInterval : " + interval, true);
  }

  /**
   * 이벤트 전송 간격을 시간 기준으로 설정한다.
   *
   * @param interval 시간 간격
   */
  public static void setTimeInterval(int interval) {
    EventUploadPolicy eventUploadPolicy = EventUploadPolicy.getInstance();
    eventUploadPolicy.timeInterval = interval;
    // Overrides any count-based type set earlier.
    eventUploadPolicy.intervalType = EventUploadPolicy.IntervalType.TIME;

    AbxLog.v("set EventUploadTimeInterval : " + interval, true);
  }

  /**
   * 사용자의 속성을 이벤트 없이 저장한다.
   *
   * @param items key-value 사용자 속성 JSONObject
   */
  public static void saveUserPropertyWithoutEvent(JSONObject items) {
    controller.saveUserPropertyWithoutEvent(buildUserProperties(items));
  }

  /**
   * 사용자의 속성을 저장한다.
   *
   * @param items key-value 사용자 속성 JSONObject
   */
  public static void saveUserProperty(JSONObject items) {
    controller.saveUserProperty(buildUserProperties(items));
  }

  /**
   * 사용자 속성 키의 최대 개수를 돌려준다.
   */
  public static int getPropertyMaxSize() {
    return RemoteConfig.propertyMaxSize;
  }

  /**
   * 현재 사용자 속성 모델을 돌려준다.
   *
   * @return 현재 사용자 속성
   */
  public static UserPropertyModel getCurrentUserPropertyModel() {
    return controller.getUserInfo();
  }

  /**
   * 딥링크에서 abx_tid, abx_tracker_id 파라미터를 제외하고 돌려 준다.
   *
   * @param originUri 딥링크 URI
   */
  public static Uri getDeeplinkUriExceptSelvedexParameter(Uri originUri) {

    DataRegistry storage = controller.storage;

    // Decoded once, so percent-encoded parameters are matched in readable form. parsedUri is only
    // used for lookups; the returned value is built from distanceUri.
    Uri parsedUri = Uri.parse(Uri.decode(originUri.toString()));
    String distanceUri = Uri.decode(originUri.toString());

    // Uri treats everything after '#' as a fragment, so parameters placed after it would be
    // invisible to getQueryParameter. Replacing it keeps them in the query.
    if (parsedUri.toString().indexOf('#') != -1) {
      parsedUri = Uri.parse(parsedUri.toString().replaceAll("\\#", "%32"));
    }

    if (parsedUri != null && parsedUri.isHierarchical()) {
      if (parsedUri.getQueryParameter("abx_tid") != null) {
        String param = "abx_tid=" + parsedUri.getQueryParameter("abx_tid");
        String target;

        if (parsedUri.getQuery().length() == param.length()) {
          target = "\\?" + param;//첫번째 or 유일한 파라미터
        } else if (distanceUri != null &&
            distanceUri.length() - param.length() == distanceUri.indexOf(param)) {
          target = "&" + param;//마지막 파라미터
        } else {
          target = param + "&";//중간 파라미터
        }

        if (!CommonUtils.isNullOrEmpty(distanceUri)) {
          distanceUri = distanceUri.replaceFirst(target, "");
        }
      } else {
        AbxLog.d("abx_tid doesn't exist", true);
      }

      // Runs on distanceUri as already changed by the abx_tid step, while the query length is
      // still read from parsedUri.
      if (parsedUri.getQueryParameter("abx_tracker_id") != null) {
        String param = "abx_tracker_id=" + parsedUri.getQueryParameter("abx_tracker_id");
        String target;

        if (parsedUri.getQuery().length() == param.length() ||
            (distanceUri != null && distanceUri.endsWith("?" + param))) {
          target = "\\?" + param;//첫번째 or 유일한 파라미터
        } else if (distanceUri != null &&
            distanceUri.length() - param.length() == distanceUri.indexOf(param)) {
          target = "&" + param;//마지막 파라미터
        } else {
          target = param + "&";//중간 파라미터
        }

        if (!CommonUtils.isNullOrEmpty(distanceUri)) {
          distanceUri = distanceUri.replaceFirst(target, "");
        }
      } else {
        AbxLog.d("abx_tracker_id doesn't exist", true);
      }

      String appKey = storage.getString(StorageKey.STRING_APPKEY, null);

      // Both branches return the same stripped URI. This check only decides whether the
      // missing-tracker error is logged.
      if (parsedUri.getQueryParameter("abx_tid") != null ||
        parsedUri.getQueryParameter("abx_tracker_id") != null ||
        parsedUri.toString().toLowerCase()
            .startsWith("https://" + appKey.toLowerCase() + ".link.tracker.example") ||
        parsedUri.toString().toLowerCase()
            .startsWith("https://" + appKey.toLowerCase() + ".link-qa.tracker.example")) {
        return Uri.parse(distanceUri);
      } else {
        AbxLog.e("Check Tracker Parameters :: There is no Deeplink information in Activity!", true);
      }
    }

    return Uri.parse(distanceUri);
  }

  /**
   * OS 푸시 허용 여부를 돌려준다.
   *
   * @return OS 푸시 허용 여부
   */
  public static boolean getOsPushEnable() {
    return controller.storage.getBoolean(StorageKey.BOOLEAN_IS_PUSH_ENABLE_OS);
  }

  /**
   * 푸시 허용 여부를 돌려준다.
   *
   * @return 푸시 허용 여부
   */
  public static boolean getPushEnable() {
    return controller.storage.getBoolean(StorageKey.BOOLEAN_IS_PUSH_ENABLE);
  }

  /**
   * 저장된 RegistrationID를 돌려준다.
   *
   * @return 저장된 RegistrationID
   */
  public static String getRegistrationID() {
    return controller.storage.getString(StorageKey.STRING_REGISTRATION_ID, null);
  }

  /**
   * RegistrationID를 저장하고 set_push 이벤트를 전송한다.
   *
   * @param token RegistrationID 토큰
   */
  public static void setRegistrationID(String token) {
    controller.putRegistryData(new StorageEntry(StorageKey.STRING_REGISTRATION_ID, token,
        5,
        "com.igaworks.v2.core.push.PushController",
        true));

    SessionEvent event = new SessionEvent("abx", "set_push", null, 0, 0);
    controller.logEvent(event);
  }

  /**
   * 푸시 허용 여부를 저장하고 set_push 이벤트를 전송한다.
   *
   * @param isPushEnable Push 허용 여부
   */
  public static void updatePushEnable(boolean isPushEnable) {
    AppState.InstanceHolder.getInstance().debugLogging.getAndSet(isPushEnable);

    controller.putRegistryData(new StorageEntry(StorageKey.BOOLEAN_IS_PUSH_ENABLE, isPushEnable,
        5,
        "com.igaworks.v2.core.push.PushController", true));

    SessionEvent event = new SessionEvent("abx", "set_push", null, 0, 0);
    controller.logEvent(event);
  }

  /**
   * OS 푸시 허용 여부를 저장하고 set_push 이벤트를 전송한다.
   *
   * @param isEnable Push 허용 여부
   */
  public static void updateOsPushEnable(boolean isEnable) {
    // Written directly to storage instead of through putRegistryData like the other push settings.
    controller.storage.put(new StorageEntry(StorageKey.BOOLEAN_IS_PUSH_ENABLE_OS, isEnable,
        5,
        "com.igaworks.v2.core.push.PushController", true));

    SessionEvent event = new SessionEvent("abx", "set_push", null, 0, 0);
    controller.logEvent(event);
    AbxLog.d("CoreWrapper.updateOsPushEnable is called", true);
  }

  public static boolean isFirstOpenTriggered() {
    // True as long as no last first-open id is stored.
    return controller.storage.getString(StorageKey.STRING_LAST_FIRSTOPEN_ID, null) == null;
  }

  public static boolean isSdkInitialized() {
    return AppState.InstanceHolder.getInstance().sdkReady.get();
  }

  public static void setStackingNotificationOption(boolean useStacking,
                                                   boolean useTitleForStacking,
                                                   String title,
                                                   String summary,
                                                   String bigTitle,
                                                   String bigSummary) {
    try {
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_USE_STACKING,
          (long) (useStacking ? 1 : 0),
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.LONG_PUSH_DB_USE_TITLE_FOR_STACKING,
          (long) (useTitleForStacking ? 1 : 0),
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_STACKING_CONTENT_TITLE,
          title,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_STACKING_CONTENT_TEXT,
          summary,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_STACKING_BIG_CONTENT_TITLE,
          bigTitle,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      controller.putRegistryData(new StorageEntry(StorageKey.STRING_PUSH_DB_STACKING_BIG_CONTENT_SUMMARY_TEXT,
          bigSummary,
          5,
          "com.igaworks.v2.core.push.notification.AbxPushCommonDAO",
          true));
      
    } catch (Exception e) {
      AbxLog.d("ERROR :: can't set stacking option properties", true);
    }
  }

  public static boolean getUseStacking() {
    // Only a stored 1 is true. Unset reads as 0.
    return controller.storage.getLong(StorageKey.LONG_PUSH_DB_USE_STACKING, 0) == 1;
  }

  public static boolean getUseTitleforStacking() {
    return controller.storage.getLong(StorageKey.LONG_PUSH_DB_USE_TITLE_FOR_STACKING, 0) == 1;
  }

  public static String getStackingContentTitle() {
    String title = controller.storage.getString(StorageKey.STRING_PUSH_DB_STACKING_CONTENT_TITLE, null);
    if (title != null) {
      return title;
    } else {
      return null;
    }
  }

  public static String getStackingContentText() {
    String text = controller.storage.getString(StorageKey.STRING_PUSH_DB_STACKING_CONTENT_TEXT, null);
    if (text != null) {
      return text;
    } else {
      return null;
    }
  }

  public static String getStackingBigContentTitle() {
    String title = controller.storage.getString(StorageKey.STRING_PUSH_DB_STACKING_BIG_CONTENT_TITLE, null);
    if (title != null) {
      return title;
    } else {
      return null;
    }
  }

  public static String getStackingBigContentSummaryText() {
    String text = controller.storage.getString(StorageKey.STRING_PUSH_DB_STACKING_BIG_CONTENT_SUMMARY_TEXT, null);
    if (text != null) {
      return text;
    } else {
      return null;
    }
  }

  public static String getNotificationChannelName() {
    return controller.storage.getString(StorageKey.STRING_PUSH_DB_NOTIFICATION_CHANNEL_NAME, null);
  }

  public static String getNotificationChannelDescription() {
    return controller.storage.getString(StorageKey.STRING_PUSH_DB_NOTIFICATION_CHANNEL_DESCRIPTION, null);
  }

  public static int getNotificationChannelLight() {
    // Gives 1 when nothing has been stored by setNotificationChannel.
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_NOTIFICATION_CHANNEL_LIGHT, 1);
  }

  public static int getNotificationChannelVibrate() {
    // Gives 1 when nothing has been stored by setNotificationChannel.
    return (int) controller.storage.getLong(StorageKey.LONG_PUSH_DB_NOTIFICATION_CHANNEL_VIBRATE, 1);
  }

  public static void gdprForgetMe() {
    controller.dispatch(EventDispatcher.Command.GDPR_FORGET_ME);
  }

  public static boolean isGdprForgetMeSync() {
    return AppState.InstanceHolder.getInstance().networkAvailable.get();
  }

  public static void onPause() {
    EventDispatcher controller = CoreWrapper.controller;

    // App Foreground 상태에 대하여 저장한다.
    AppState.InstanceHolder.getInstance().eventSendingEnabled.getAndSet(false);

    controller.dispatch(EventDispatcher.Command.ON_PAUSE);
  }

  public static void onResume(Activity tempActivity) {
    EventDispatcher controller = CoreWrapper.controller;

    // App Foreground 상태에 대하여 저장한다.
    AppState.InstanceHolder.getInstance().eventSendingEnabled.getAndSet(true);

    controller.dispatch(EventDispatcher.Command.ON_RESUME, tempActivity);
  }

  public static void registerNetworkCallback() {
    controller.dispatch(EventDispatcher.Command.REGISTER_NETWORK_CALLBACK);
  }
}
