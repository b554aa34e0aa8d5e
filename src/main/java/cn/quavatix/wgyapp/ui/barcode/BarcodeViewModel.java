/*
 * Keeps a barcode print request that groups scanned barcodes under shelf numbers. The request is
 * loaded from SnappyDB under the key requestBarcodePrintPushEntity when the view model is built,
 * and written back under the same key after each barcode is added. The screen adds through
 * addBarcode, reads the request through its getter and observes status, which turns true after
 * each save. cleanAll starts a new empty request in memory and passes an empty string to
 * BarcodeStorageUtils.saveShelvesCode.
 */
package cn.quavatix.wgyapp.ui.barcode;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestBarcodePrintPushEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BarcodeViewModel extends AndroidViewModel {


    private RequestBarcodePrintPushEntity requestBarcodePrintPushEntity;
    /**
     * Set to true by saveRequest after every write, so observers hear each change; nothing in this
     * class sets it false.
     */
    private MutableLiveData<Boolean> status = new MutableLiveData<>();
    /**
     * Returned by getClean; nothing in this class posts to it.
     */
    private MutableLiveData<Boolean> clean = new MutableLiveData<>();
    private Application application;

    public BarcodeViewModel(Application application) {
        super(application);
        this.application = application;
        DB snappyDB;
        try {
            // Any SnappydbException from opening or reading is only printed, which leaves the
            // field null so the fallback below builds an empty request; the inner finally closes
            // the database even when the read throws.
            snappyDB = DBFactory.open(Objects.requireNonNull(application));
            try {
                requestBarcodePrintPushEntity = snappyDB.getObject("requestBarcodePrintPushEntity", RequestBarcodePrintPushEntity.class);
            } finally {
                snappyDB.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }

        // Guarantees a non-null request with a non-null, empty goods list, so addBarcode can
        // iterate it right after a fresh install.
        if (requestBarcodePrintPushEntity == null) {
            requestBarcodePrintPushEntity = new RequestBarcodePrintPushEntity();
            List<RequestBarcodePrintPushEntity.GoodsListBean> goodsListBeans = new ArrayList<>();
            requestBarcodePrintPushEntity.setGoodsList(goodsListBeans);
        }
    }

    RequestBarcodePrintPushEntity getRequestBarcodePrintPushEntity() {
        return requestBarcodePrintPushEntity;
    }

    public MutableLiveData<Boolean> getStatus() {
        return status;
    }

    MutableLiveData<Boolean> getClean() {
        return clean;
    }

    /**
     * 添加1个条码
     */
    void addBarcode(String shelveCode, String barcode) {
        //清空列表或者全新安装时，列表已无内容可以能崩溃,
        if (requestBarcodePrintPushEntity.getGoodsList() == null) {
            List<RequestBarcodePrintPushEntity.GoodsListBean> goodsListBeans = new ArrayList<>();
            requestBarcodePrintPushEntity.setGoodsList(goodsListBeans);
        }
        // Barcodes are grouped by shelf: with shelf A1 holding [b1], addBarcode("A1","b2") appends
        // and saves, a second identical call returns without saving, and addBarcode("B2","b3")
        // falls through to create a new shelf entry.
        for (RequestBarcodePrintPushEntity.GoodsListBean bean :
                requestBarcodePrintPushEntity.getGoodsList()) {
            if (bean.getShelveNo().equals(shelveCode)) {
                if (bean.getBarcode().contains(barcode)) {
                    return;
                }
                bean.getBarcode().add(barcode);
                this.saveRequest();
                return;
            }
        }
        RequestBarcodePrintPushEntity.GoodsListBean bean = new RequestBarcodePrintPushEntity.GoodsListBean();
        bean.setShelveNo(shelveCode);
        List<String> temp = new ArrayList<>();
        temp.add(barcode);
        bean.setBarcode(temp);
        requestBarcodePrintPushEntity.getGoodsList().add(bean);
        this.saveRequest();

    }

    /**
     * Writes the whole request, not just the change, then posts true with postValue, which may be
     * called off the main thread.
     */
    private void saveRequest() {
        try {
            DB snappyDB = DBFactory.open(application);
            snappyDB.put("requestBarcodePrintPushEntity", requestBarcodePrintPushEntity);
            snappyDB.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        status.postValue(true);
    }

    /**
     * 清空所有保存的
     */
    void cleanAll() {
        // Replaces the request with a new one holding an empty goods list, so the next addBarcode
        // starts a new shelf grouping.
        requestBarcodePrintPushEntity = new RequestBarcodePrintPushEntity();
        List<RequestBarcodePrintPushEntity.GoodsListBean> goodsListBeans = new ArrayList<>();
        requestBarcodePrintPushEntity.setGoodsList(goodsListBeans);
        BarcodeStorageUtils.saveShelvesCode("");


    }


}
