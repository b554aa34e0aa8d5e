/*
 * Declares Room access to the goodsInventory table: batch upsert, batch delete, clearing the
 * table, a lookup by barcode and a full read.
 */
package cn.quavatix.wgyapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.InventoryGoodsEntity;

import java.util.List;

@Dao
public interface InventoryDao {
    /**
     * A conflicting row is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoods(InventoryGoodsEntity... inventoryGoodsEntity);

    @Delete
    void delete(InventoryGoodsEntity... inventoryGoodsEntity);

    @Query("DELETE FROM goodsInventory")
    void deleteAll();

    /**
     * Returns at most one row, or null when none matches.
     */
    @Query("SELECT * FROM goodsInventory WHERE barcode==?")
    InventoryGoodsEntity findGoodsByBarcode(String barcode);

    @Query("SELECT * FROM goodsInventory")
    List<InventoryGoodsEntity> findAllGoods();
}
