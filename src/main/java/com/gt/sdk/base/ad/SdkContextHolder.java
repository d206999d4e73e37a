/*
 * Process-wide holder, reached through getInstance, for the current Activity and for a
 * DeviceContext. That context takes device ids, location, carrier and OAID either from
 * ClientMetadata or from a host-supplied GtCustomController. The Activity is held through a static
 * weak reference. The DeviceContext is built on first use and reused after that. Each of its
 * methods reads customController when it is called, so a controller set later still changes the
 * answers.
 */
package com.gt.sdk.base.ad;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import com.gt.sdk.api.GtCustomController;
import com.gt.sdk.share.common.ClientMetadata;
import com.gt.sdk.share.common.mta.DeviceContext;

import java.lang.ref.WeakReference;

/**
 * 封装sdk执行上下文，处理依赖注入
 */
public class SdkContextHolder {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static SdkContextHolder instance;
    private DeviceContext deviceContext;
    /**
     * Static and weak, so the holder does not keep a finished Activity alive; get() returns null
     * once that Activity is collected.
     */
    private static WeakReference<Activity> currentActivity;
    /**
     * Optional host policy. When it is null, every DeviceContext value comes straight from
     * ClientMetadata.
     */
    private GtCustomController customController;
    public static SdkContextHolder getInstance(){
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if(instance == null){
            synchronized (SdkContextHolder.class){
                if(instance == null){
                    instance = new SdkContextHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 设置当前activity
     * */
    public static void setCurrentActivity(Activity activity){
        // A null argument is ignored, so the previous Activity reference stays in place.
        if(null!=activity) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public void setCustomController(GtCustomController customController) {
        this.customController = customController;
    }
    private SdkContextHolder(){

    }


    public static Activity getCurrentActivity(){
        if(currentActivity!=null){
            return currentActivity.get();
        }
        return null;
    }

    public DeviceContext getDeviceContext() {
        // Built on first call and returned as it is afterwards.
        if(deviceContext!=null){
            return deviceContext;
        }
        deviceContext = new DeviceContext(){
            @Override
            public String getImei() {
                // With a controller that allows phone-state use, the SDK reads the device id
                // itself; otherwise the host's IMEI is returned. Without a controller the SDK
                // reads it.
                if(customController!=null) {
                    if (customController.canUsePhoneState()) {
                        return ClientMetadata.getInstance().getDeviceId();
                    }
                    return customController.getImei();
                }
                return ClientMetadata.getInstance().getDeviceId();
            }

            @Override
            public String getImei1() {
                if(customController!=null) {
                    if (customController.canUsePhoneState()) {
                        // Reads slot 0 here and slot 1 in getImei2. When phone state is not
                        // allowed, all three IMEI methods return the same host value.
                        return ClientMetadata.getInstance().getDeviceId(0);
                    }
                    return customController.getImei();
                }
                return ClientMetadata.getInstance().getDeviceId(0);
            }

            @Override
            public String getImei2() {
                if(customController!=null) {
                    if (customController.canUsePhoneState()) {
                        return ClientMetadata.getInstance().getDeviceId(1);
                    }
                    return customController.getImei();
                }
                return ClientMetadata.getInstance().getDeviceId(1);
            }

            @Override
            public Location getLocation() {
                if(customController!=null) {
                    // Location follows the same rule, gated by canReadLocation.
                    if(customController.canReadLocation()){
                        return ClientMetadata.getInstance().getLocation();
                    }
                    return customController.getLocation();
                }
                return ClientMetadata.getInstance().getLocation();
            }

            @Override
            public String getAndroidId() {
                if(customController!=null) {
                    // The Android ID follows the same rule, gated by canUseAndroidId.
                    if(customController.canUseAndroidId()){
                        return ClientMetadata.getInstance().getAndroidId();
                    }
                    return customController.getAndroidId();
                }
                return ClientMetadata.getInstance().getAndroidId();
            }

            @Override
            public String getCarrier() {
                if(customController!=null) {
                    // Carrier works the other way round: when phone state is not allowed, the
                    // DeviceContext default is returned rather than a host value.
                    if(!customController.canUsePhoneState()){
                        return super.getCarrier();
                    }
                    return ClientMetadata.getInstance().getNetworkOperatorForUrl();
                }
                return ClientMetadata.getInstance().getNetworkOperatorForUrl();
            }

            @Override
            public String getCarrierName() {
                if(customController!=null) {
                    if(!customController.canUsePhoneState()){
                        return super.getCarrier();
                    }
                    return ClientMetadata.getInstance().getNetworkOperatorName();
                }
                return ClientMetadata.getInstance().getNetworkOperatorName();
            }

            @Override
            public String getOaid() {
                if(customController!=null) {
                    // Prefers a non-empty OAID from the host and falls back to the one
                    // ClientMetadata reads.
                    if(!TextUtils.isEmpty(customController.getOaid())){
                        return customController.getOaid();
                    }
                    return ClientMetadata.getInstance().getOAID();
                }
                return ClientMetadata.getInstance().getOAID();
            }

            @Override
            public boolean isCustomOaId() {
                if(customController!=null) {
                    // True only when the host supplies a non-empty OAID; otherwise the
                    // DeviceContext default applies.
                    if(customController.getOaid()!=null&&customController.getOaid().length()>0){
                        return true;
                    }
                    return super.isCustomOaId();
                }
                return super.isCustomOaId();
            }

            @Override
            public boolean isCustomPhoneState() {
                if(customController!=null) {
                    // These return the controller's permission flags directly and fall back to the
                    // DeviceContext default when there is no controller.
                    return customController.canUsePhoneState();
                }
                return super.isCustomPhoneState();
            }

            @Override
            public boolean isCustomAndroidId() {
                if(customController!=null) {
                    return customController.canUseAndroidId();
                }
                return super.isCustomAndroidId();
            }
        };
        return deviceContext;
    }
}
