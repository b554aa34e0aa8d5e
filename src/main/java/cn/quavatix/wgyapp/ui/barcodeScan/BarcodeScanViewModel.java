/*
 * Keeps the barcode scan list as a single object under one SnappyDB key. Each read, write or
 * delete opens the database and closes it again. A write posts true on status so observers reload
 * the list. addEntity reads the record, appends a bean only if the list lacks an equal one, and
 * writes the whole record back. The clean LiveData is exposed to the list fragment, whose observer
 * calls cleanEntity to delete the key.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBarcodeScanEntity;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;

public class BarcodeScanViewModel extends AndroidViewModel {

    // 用于打开 SnappyDB 的应用上下文
    private Application application;

    private MutableLiveData<Boolean> status = new MutableLiveData<>();
    private MutableLiveData<Boolean> clean = new MutableLiveData<>();

    //扫描 Entity
    RespondBarcodeScanEntity.DataBean bean = new RespondBarcodeScanEntity.DataBean();


    public BarcodeScanViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<Boolean> getStatus() {
        return status;
    }

    MutableLiveData<Boolean> getClean() {
        return clean;
    }

    /**
     * 添加一条扫描记录
     */
    boolean addEntity(RespondBarcodeScanEntity.DataBean barcodeScanEntity) {
        // A missing record, or a failed read, starts a new entity with an empty list.
        BarcodeScanEntity barcodeScanEntities = getEntity();
        if (barcodeScanEntities == null) {
            barcodeScanEntities = new BarcodeScanEntity();
            barcodeScanEntities.setScanList(new ArrayList<>());
        }
        //列表中没有该商品时才添加
        if (!barcodeScanEntities.getScanList().contains(barcodeScanEntity)) {
            // 添加Entity
            barcodeScanEntities.addEntity(barcodeScanEntity);
            saveEntity(barcodeScanEntities);
            return true;
        }
        ToastUtils.show(getApplication(), "已记录此商品，未添加！");
        return false;
    }

    //从 SnappyDB 读取扫描记录
    BarcodeScanEntity getEntity() {
        DB snappyDB;
        BarcodeScanEntity barcodeScanEntities = null;
        try {
            snappyDB = DBFactory.open(application);
            try {
                // A SnappydbException from open or read is caught below, so callers get null
                // instead of an exception.
                barcodeScanEntities = snappyDB.getObject("barcodeScanEntity", BarcodeScanEntity.class);
            } finally {
                snappyDB.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return barcodeScanEntities;
    }

    /**
     * 保存扫描记录到 SnappyDB
     */
    void saveEntity(BarcodeScanEntity barcodeScanEntity) {
        DB snappyDB;
        try {
            snappyDB = DBFactory.open(application);
            snappyDB.put("barcodeScanEntity", barcodeScanEntity);
            snappyDB.close();

        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        // Posted after the try block, so observers are notified even when the write failed;
        // postValue lets this run off the main thread.
        status.postValue(true);// 通知界面刷新
    }

    /**
     *清空信息
     */
    void cleanEntity() {
        // Posts no status change; the list fragment's clean observer reloads its adapter itself
        // after this call.
        DB snappyDB;
        try {
            snappyDB = DBFactory.open(application);
            snappyDB.del("barcodeScanEntity");
            snappyDB.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

}
