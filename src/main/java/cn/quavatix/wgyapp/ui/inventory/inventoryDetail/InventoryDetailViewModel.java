/*
 * Holds the state of one inventory detail screen: the current barcode, the goods resolved for it,
 * and a live row/column cursor. When created, it stamps the stored shelf number onto the persisted
 * request entity and sets the cursor from it. updateCursor re-reads the stored entity after each
 * change so observers see the current position.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.tencent.bugly.beta.tinker.TinkerManager;

public class InventoryDetailViewModel extends ViewModel {

        /**
         * Set by the activity from its intent, and again by the fragment after each scan.
         */
        String barcode;
        GoodsBeanEntity thisBarcode;
        static class Cursor {
                int row;
                int column;
        }

        /**
         * Starts with a non-null Cursor at row 0, column 0, so updateCursor always has an instance
         * to mutate.
         */
        MutableLiveData<Cursor> cursor = new MutableLiveData<>(new Cursor());

        public InventoryDetailViewModel() {
                RequestInventoryPostShelvesEntity anEntity = BarcodeStorageUtils.getPostEntity();
                String shelveNo = BarcodeStorageUtils.getInventoryShelvesCode();

                // With an empty shelf number only a toast is shown. The entity is left untouched
                // and the cursor stays at 0, 0.
                if(shelveNo.equals("")) ToastUtils.show(TinkerManager.getApplication(), "基础数据出错，请清空缓存后再试！");
                else {
                        if(anEntity == null) anEntity = new RequestInventoryPostShelvesEntity();
                        anEntity.setShelveNo(shelveNo);
                        BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(anEntity);
                        updateCursor();
                }
        }

        /**
         * Copies row and column from the stored entity into the existing Cursor and posts that
         * same instance. postValue delivers it on the main thread, so observers are still notified
         * even though the object is unchanged. When no entity is stored, nothing is posted.
         */
        void updateCursor() {
                RequestInventoryPostShelvesEntity anEntity = BarcodeStorageUtils.getPostEntity();
                Cursor value = cursor.getValue();
                if(value != null && anEntity != null) {
                        value.row = anEntity.getRow();
                        value.column = anEntity.getColumn();
                        cursor.postValue(value);
                }
        }
}
