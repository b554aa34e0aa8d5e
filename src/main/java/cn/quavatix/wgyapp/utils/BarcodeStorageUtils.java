/*
 * Keeps scan and stock-taking state in three stores: the goods table behind BarcodeDao, two
 * private SharedPreferences files named "barcode" and "inventory", and a SnappyDB store that is
 * opened and closed inside each call. updateGoods writes a server goods list into the table and
 * saves its version and timestamp. isExpired compares that timestamp with today's local midnight
 * to decide when a fresh download is due. cleanData and cleanDataWithoutShelvesCode remove the
 * inventory request and shelves-detail objects together. The DAO and both preference files are
 * bound when the class loads, so the application context and database must be ready by then.
 */
package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.db.dao.BarcodeDao;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.Calendar;

public class BarcodeStorageUtils {

    /**
     * Keys in the "barcode" file; the inventory keys further down belong to the "inventory" file,
     * which delShelvesCode wipes as a whole.
     */
    private static final String VERSION="version";
    private static final String TIMESTAMP="timestamp";
    private static final String SHELVES_CODE="shelvesCode";
    private static final String AUTOSCANSTATUS="autoScanStatus";
    private static final String SLIDECUEDISPLAYSTATUS="slideCueDisplayStatus";
    private static final String INVENTORY_SHELVES_CODE="inventoryShelvesCode";

    /**
     * delPostEntity deletes both of these keys, not only the request key.
     */
    private static final String REQUEST_INVENTORY_POST_SHELVES_ENTITY_KEY="RequestInventoryPostShelvesEntity";
    private static final String RESPOND_INVENTORY_SHELVES_DETAIL_ENTITY="RespondInventoryShelvesDetailEntity";
    private static final String INVENTORY_TYPE="inventoryType";
    /**
     * Shared by delPostEntity, getPostEntity and saveRequestInventoryPostShelvesEntity, each of
     * which opens and closes it within one call; the other SnappyDB methods use a local handle
     * instead.
     */
    private static DB db;

    //聚合管理数据库
    private static BarcodeDao dao = MyDatabase.getMyDatabase().barcodeDao();
    private static SharedPreferences barcodePre=MyApplication.getContext().getSharedPreferences("barcode",Context.MODE_PRIVATE);
    private static SharedPreferences inventoryPre=MyApplication.getContext().getSharedPreferences("inventory",Context.MODE_PRIVATE);

    /**
     * Returns false without writing anything for a null or unsuccessful response. In every other
     * case it returns true, even when the update type is neither 1 nor 2 and nothing is written.
     * Version and timestamp are saved before the table changes.
     */
    public static boolean updateGoods(RespondInventoryGoodsListEntity entity){
        if (entity==null||entity.getEc()!=ConstantUrl.RESP_CODE_SUCCE){
            return false;
        }
        switch (entity.getData().getUpdateType()){
            // Type 1 is a full replacement: every row is deleted, then the received list is
            // inserted.
            case 1:
                barcodePre.edit().putString(VERSION,entity.getData().getVersion()).apply();
                barcodePre.edit().putInt(TIMESTAMP,entity.getTimestamp()).apply();
                dao.deleteAll();
                dao.insertGoods(entity.getData().getIns().toArray(new GoodsBeanEntity[0]));
                break;
            // Type 2 is incremental: only rows in the delete list are removed before the inserts,
            // so all other rows stay.
            case 2:
                barcodePre.edit().putString(VERSION,entity.getData().getVersion()).apply();
                barcodePre.edit().putInt(TIMESTAMP,entity.getTimestamp()).apply();
                dao.delete(entity.getData().getDel().toArray(new GoodsBeanEntity[0]));
                dao.insertGoods(entity.getData().getIns().toArray(new GoodsBeanEntity[0]));
                break;
        }
        return true;
    }

    public static GoodsBeanEntity findGoodsByBarcode(String barcode){
        return dao.findGoodsByBarcode(barcode);
    }

    private static int getTimestamp() {
        return barcodePre.getInt(TIMESTAMP,0);
    }
    public static String getVersion() {
        return barcodePre.getString(VERSION,"0000");
    }

    /**
     * Keeps year, month and day, zeroes hour, minute and second, and returns today's local
     * midnight as epoch milliseconds.
     */
    private static long getTimesMorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        return cal.getTime().getTime();
    }

    /**
     * True when the saved timestamp, in seconds, is before today's midnight. With midnight at
     * 1,700,000,000,000 ms the left side is 1,700,000,000, so a stored 1,699,999,999 is expired
     * and 1,700,000,000 is not. Before any update the default 0 makes it true.
     */
    public static boolean isExpired(){
        return getTimesMorning()/1000 > getTimestamp();
    }

    /**
     * Returns false for a null context, a missing connectivity service or no active network; only
     * otherwise does it use NetworkInfo.isAvailable.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = null;
            if (mConnectivityManager != null) {
                mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            }
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static void saveGoods(GoodsBeanEntity entity){
        dao.insertGoods(entity);
    }

    /**
     * Stored in the "barcode" file, so neither cleanData nor delShelvesCode touches it; the
     * inventory shelves code is a separate value.
     */
    public static void saveShelvesCode(String shelvesCode){
        barcodePre.edit().putString(SHELVES_CODE,shelvesCode).apply();
    }

    public static String getShelvesCode(){
        return barcodePre.getString(SHELVES_CODE,"");
    }

    public static void saveAutoScanStatus(boolean b){
        barcodePre.edit().putBoolean(AUTOSCANSTATUS,b).apply();
    }

    public static boolean getAutoScanStatus(){
        return barcodePre.getBoolean(AUTOSCANSTATUS,false);
    }

    public static void setSlideCueDisplayStatus(boolean status){
        barcodePre.edit().putBoolean(SLIDECUEDISPLAYSTATUS,status).apply();
    }

    public static boolean getSlideCueDisplayStatus(){
        return barcodePre.getBoolean(SLIDECUEDISPLAYSTATUS,false);
    }

    private static void delPostEntity(){
        try {
            db= DBFactory.open(MyApplication.getContext());
            db.del(REQUEST_INVENTORY_POST_SHELVES_ENTITY_KEY);
            db.del(RESPOND_INVENTORY_SHELVES_DETAIL_ENTITY);
            db.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null. When the read yields null or throws SnappydbException, a new empty
     * entity comes back for the caller to fill and pass to saveRequestInventoryPostShelvesEntity.
     */
    public static RequestInventoryPostShelvesEntity getPostEntity(){
        RequestInventoryPostShelvesEntity requestEntity=null;
        try {
            db= DBFactory.open(MyApplication.getContext());
            try {
                requestEntity=db.getObject(REQUEST_INVENTORY_POST_SHELVES_ENTITY_KEY,RequestInventoryPostShelvesEntity.class);
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        if (requestEntity==null){
            requestEntity=new RequestInventoryPostShelvesEntity();
        }
        return requestEntity;
    }

    public static void saveRequestInventoryPostShelvesEntity(RequestInventoryPostShelvesEntity entity){
        try {
            db=DBFactory.open(MyApplication.getContext());
            db.put(REQUEST_INVENTORY_POST_SHELVES_ENTITY_KEY,entity);
            db.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Also saves the detail's type into the "inventory" file for getInventoryType; this step runs
     * even when the SnappyDB write threw.
     */
    public static void saveRespondInventoryShelvesDetailEntity(RespondInventoryShelvesDetailEntity entity){
        try {
            DB db=DBFactory.open(MyApplication.getContext());
            db.put(RESPOND_INVENTORY_SHELVES_DETAIL_ENTITY,entity);
            db.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }

        saveInventoryType(entity.getData().getType());
    }
    private static void delRespondInventoryShelvesDetailEntity(){
        try {
            DB db= DBFactory.open(MyApplication.getContext());
            db.del(RESPOND_INVENTORY_SHELVES_DETAIL_ENTITY);
            db.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike getPostEntity, this returns null when nothing could be read, so callers must check.
     */
    public static RespondInventoryShelvesDetailEntity getRespondInventoryShelvesDetailEntity(){
        RespondInventoryShelvesDetailEntity entity=null;
        try {
            DB db= DBFactory.open(MyApplication.getContext());
            try {
                entity=db.getObject(RESPOND_INVENTORY_SHELVES_DETAIL_ENTITY,RespondInventoryShelvesDetailEntity.class);
            } finally {
                db.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return entity;
    }

    public static void saveInventoryShelvesCode(String shelvesCode){
        inventoryPre.edit().putString(INVENTORY_SHELVES_CODE,shelvesCode).apply();
    }

    public static String getInventoryShelvesCode(){
        return inventoryPre.getString(INVENTORY_SHELVES_CODE,"");
    }

    /**
     * Clears the whole "inventory" file, so the inventory type goes with the shelves code and
     * getInventoryType falls back to -1.
     */
    public static void delShelvesCode(){
        inventoryPre.edit().clear().apply();
    }

    private static void saveInventoryType(int type){
        inventoryPre.edit().putInt(INVENTORY_TYPE,type).apply();
    }

    public static int getInventoryType(){
        return inventoryPre.getInt(INVENTORY_TYPE,-1);
    }

    public static void cleanData(){
        delPostEntity();
        delShelvesCode();
        delRespondInventoryShelvesDetailEntity();
    }

    /**
     * Same as cleanData but keeps the "inventory" file, so the inventory shelves code and type
     * survive.
     */
    public static void cleanDataWithoutShelvesCode(){
        delPostEntity();
        delRespondInventoryShelvesDetailEntity();
    }
}
