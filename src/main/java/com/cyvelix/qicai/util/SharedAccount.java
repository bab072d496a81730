/*
 * Keeps account, login, location and region values as key–value pairs in a preferences store named
 * "account", reached through SharedPreferencesTool. Callers get the shared instance with
 * getInstance(context), which also rebinds the static tool, and then call paired setters and
 * getters built on the key constants below. Every setter writes its keys and commits at once.
 * Every getter passes a fallback that comes back when the key is unset. deleteExitLogin and
 * deleteLoginIsThree remove groups of keys, so later reads return those fallbacks.
 */
package com.cyvelix.qicai.util;

import android.content.Context;

/**
 * 保存账户信息的工具类(单例模式)
 */

public class SharedAccount {

    /**
     * Created lazily on the first getInstance call and then reused by every later call.
     */
    private static SharedAccount instance = null;
    /**
     * Static, so all instances share it, and it is replaced on each getInstance call; instance
     * methods use whichever tool the latest call bound.
     */
    private static SharedPreferencesTool sharedPreferencesTool;
    /**
     * Each constant below is a preference key, and some also serve as a getter's fallback value.
     */
    private final String DEVICE_ID = "device_id";
    private final String CLIENT = "client";
    private final String TICKET = "ticket";
    private final String UID = "uid";
    private final String UCID = "ucid";
    private final String ADDRESSVERSION = "address_version";
    private final String PROVINCEID = "province_id";
    private final String PROVINCECITYID = "province_city_id";
    private final String AREAID = "area_id";
    /**
     * The key text matches the "100" fallback returned by getIsThree.
     */
    private final String ISTHREE = "100";
    private final String PAYMALLMONEY = "pay_mall_money";
    /**
     * Latitude, Longitude and City are each used as both the storage key and the fallback returned
     * by their getter, so changing one of these strings changes both.
     */
    private final String Latitude = "22.836949";
    private final String Longitude = "108.3768";
    private final String City = "南宁";
    /**
     * Key for the stored area name; getAoiName reads it with the City constant as its fallback.
     */
    private final String AoiName ="";
    private final String isFrist = "isfrist";
    private final String PHOTO = "photo";//头像
    private final String USERNAME = "username";
    private final String ROOMID = "ROOMID";
    private final String CANTALK = "CANTALK";//是否已经加入过群聊
    private final String Talker = "Talker";
    private final String Order_id = "Order_id";
    private final String Order_type = "Order_type";

    private SharedAccount() {
    }

    /**
     * The context is used only to bind the preferences tool and is passed on each call, not kept
     * by this class.
     */
    public static SharedAccount getInstance(Context context) {
        if (null == instance) {
            instance = new SharedAccount();
        }

        // Runs even when the instance already exists, so the tool is rebound to the "account"
        // store on every call.
        sharedPreferencesTool = SharedPreferencesTool.getInstance(context, "account");
        return instance;
    }


    public void saveUserName(String UserName) {
        // The value is written, then committed straight away; every setter here follows the same
        // put-then-commit order.
        sharedPreferencesTool.putString(USERNAME, UserName);
        sharedPreferencesTool.commit();
    }

    public String getUserName() {
        return sharedPreferencesTool.getString(USERNAME, "");
    }

    /**
     * Latitude and longitude are stored as text, so 22.5 is saved as "22.5", and all four values
     * go out in one commit.
     */
    public void saveLatlng(double latitude, double longitude, String city,String AoiName) {
        sharedPreferencesTool.putString(Latitude, String.valueOf(latitude));
        sharedPreferencesTool.putString(Longitude, String.valueOf(longitude));
        sharedPreferencesTool.putString(City, city);
        // The parameter shadows the field, so this.AoiName refers to the key constant, not to the
        // argument.
        sharedPreferencesTool.putString(this.AoiName, AoiName);
        sharedPreferencesTool.commit();
    }

    public String getLat() {
        // With no saved value, the Latitude key text itself comes back.
        return sharedPreferencesTool.getString(Latitude, Latitude);
    }

    public String getLng() {
        return sharedPreferencesTool.getString(Longitude, Longitude);
    }

    public String getCity() {
        return sharedPreferencesTool.getString(City, City);
    }

    public String getAoiName() {
        // An unset area name returns the City constant text, not a city saved through saveLatlng.
        return sharedPreferencesTool.getString(AoiName, City);
    }


    public void saveRoomid(String RoomID) {
        sharedPreferencesTool.putString(ROOMID, RoomID);
        sharedPreferencesTool.commit();
    }

    public String getROOMID() {
        return sharedPreferencesTool.getString(ROOMID, "");
    }

    public void saveIsFirst(boolean isFrist) {
        // this.isFrist is the key, and the boolean parameter is the value being stored.
        sharedPreferencesTool.putBoolean(this.isFrist, isFrist);
        sharedPreferencesTool.commit();
    }

    public boolean getIsFirst() {
        // Reads true until saveIsFirst(false) has been stored.
        return sharedPreferencesTool.getBoolean(isFrist, true);
    }


    public void saveTalk(boolean Talk) {
        sharedPreferencesTool.putBoolean(CANTALK, Talk);
        sharedPreferencesTool.commit();
    }

    public boolean getTalk() {
        // Also falls back to true when nothing has been saved.
        return sharedPreferencesTool.getBoolean(CANTALK, true);
    }


    public void saveTalker(String Talker) {
        // As with saveLatlng, this.Talker is the key and the parameter is the value.
        sharedPreferencesTool.putString(this.Talker, Talker);
        sharedPreferencesTool.commit();
    }

    public String getTalker() {
        return sharedPreferencesTool.getString(Talker, "");
    }


    public void saveOrder_id(String Order_id) {
        // this.Order_id is the key; the same pattern holds in saveOrder_type.
        sharedPreferencesTool.putString(this.Order_id, Order_id);
        sharedPreferencesTool.commit();
    }

    public String getOrder_id() {
        return sharedPreferencesTool.getString(Order_id, "");
    }

    public void saveOrder_type(String Order_type) {
        sharedPreferencesTool.putString(this.Order_type, Order_type);
        sharedPreferencesTool.commit();
    }

    public String getOrder_type() {
        return sharedPreferencesTool.getString(Order_type, "");
    }


    /**
     * 设置客户端类型
     *
     * @param client
     */
    public void setClient(String client) {
        sharedPreferencesTool.putString(CLIENT, client);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取客户端类型
     */
    public String getClient() {
        // The fallback equals the key name, so an unset client cannot be told apart from a stored
        // "client"; getDeviceId, getTicket and getPayMallMoney work the same way.
        return sharedPreferencesTool.getString(CLIENT, "client");
    }

    /**
     * 设置ID
     *
     * @param deviceId
     */
    public void setDeviceId(String deviceId) {
        sharedPreferencesTool.putString(DEVICE_ID, deviceId);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取DeviceId
     */
    public String getDeviceId() {
        // An unset device id returns the text "deviceId".
        return sharedPreferencesTool.getString(DEVICE_ID, "deviceId");
    }


    /**
     * 设置票
     *
     * @param ticket
     */
    public void setTicket(String ticket) {
        sharedPreferencesTool.putString(TICKET, ticket);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取票
     */
    public String getTicket() {
        // After deleteExitLogin, this returns "ticket" rather than an empty string.
        return sharedPreferencesTool.getString(TICKET, "ticket");
    }

    /*uid设置*/
    public void setUid(String uid) {
        sharedPreferencesTool.putString(UID, uid);
        sharedPreferencesTool.commit();
    }

    /*ucid获取*/
    public String getUcId() {
        // The fallback "0" is also what comes back after deleteExitLogin removes the ucid.
        return sharedPreferencesTool.getString(UCID, "0");
    }

    /*ucid设置*/
    public void setUcId(String uc_id) {
        sharedPreferencesTool.putString(UCID, uc_id);
        sharedPreferencesTool.commit();
    }

    /*uid获取*/
    public String getUid() {
        // Falls back to "100" when unset, also after deleteExitLogin.
        return sharedPreferencesTool.getString(UID, "100");
    }

    /**
     * 设置商城余额
     *
     * @param payMallMoney
     */

    public void setPayMallMoney(String payMallMoney) {
        sharedPreferencesTool.putString(PAYMALLMONEY, payMallMoney);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取商城余额
     */
    public String getPayMallMoney() {
        // An unset balance returns the key text, not a number.
        return sharedPreferencesTool.getString(PAYMALLMONEY, "pay_mall_money");
    }

    /*清空登陆信息以及退出登陆*/
    public void deleteExitLogin() {
        // Only ticket, uid, photo, username and ucid are removed. Client, device id, location and
        // region ids remain.
        sharedPreferencesTool.remove(TICKET);
        sharedPreferencesTool.remove(UID);
        sharedPreferencesTool.remove(PHOTO);
        sharedPreferencesTool.remove(USERNAME);
        sharedPreferencesTool.remove(UCID);
        // After this commit, getUserName and getPhotoUrl return "", getUcId returns "0" and
        // getTicket returns "ticket".
        sharedPreferencesTool.commit();
    }

    /*保存头像*/
    public void setPhotoUrl(String Url) {
        sharedPreferencesTool.putString(PHOTO, Url);
        sharedPreferencesTool.commit();
    }

    /*获取头像*/
    public String getPhotoUrl() {
        return sharedPreferencesTool.getString(PHOTO, "");
    }

    /**
     * 设置省市地址版本
     *
     * @param address_version
     */

    public void setAddressVersion(String address_version) {
        sharedPreferencesTool.putString(ADDRESSVERSION, address_version);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取省市地址版本
     */
    public String getAddressVersion() {
        // An unset address version reads as "1".
        return sharedPreferencesTool.getString(ADDRESSVERSION, "1");
    }


    /**
     * 设置省id
     *
     * @param province_id
     */

    public void setProvinceId(String province_id) {
        sharedPreferencesTool.putString(PROVINCEID, province_id);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取省id
     */
    public String getProvinceId() {
        // Region ids fall back to "1", "2" and "3" for province, city and area.
        return sharedPreferencesTool.getString(PROVINCEID, "1");
    }


    /**
     * 设置市id
     *
     * @param province_city_id
     */

    public void setProvinceCityId(String province_city_id) {
        sharedPreferencesTool.putString(PROVINCECITYID, province_city_id);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取市id
     */
    public String getProvinceCityId() {
        return sharedPreferencesTool.getString(PROVINCECITYID, "2");
    }

    /**
     * 设置地区id
     *
     * @param area_id
     */

    public void setAreaId(String area_id) {
        sharedPreferencesTool.putString(AREAID, area_id);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取地区id
     */
    public String getAreaId() {
        // The area fallback is "3"; nothing in this class clears the region ids.
        return sharedPreferencesTool.getString(AREAID, "3");
    }

    /**
     * 保存第三方是否登录
     *
     * @param is_three
     */
    public void setIsThree(String is_three) {
        sharedPreferencesTool.putString(ISTHREE, is_three);
        sharedPreferencesTool.commit();
    }

    /**
     * 获取本地存储的是否是第三方登录
     */
    public String getIsThree() {
        // Returns "100" until a value is saved, and again after deleteLoginIsThree.
        return sharedPreferencesTool.getString(ISTHREE, "100");
    }

    /*清除第三方登录信息*/
    public void deleteLoginIsThree() {
        // Removes only this one key; login data cleared by deleteExitLogin is left alone.
        sharedPreferencesTool.remove(ISTHREE);
        sharedPreferencesTool.commit();
    }

}
